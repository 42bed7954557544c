/*
 * Targets programOverviewFragment by default through ScreenDestination. The
 * ProgramOverviewScreenData has no default and overrides the base screenData property.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds
import face.yoga.skincare.domain.navigation.screendata.ProgramOverviewScreenData

class ProgramOverviewRoute(
    controller: NavController,
    id: Int = FragmentIds.programOverviewFragment,
    override val screenData: ProgramOverviewScreenData
) : ScreenDestination(controller, id)
