package app.navigation

import androidx.navigation.NavController
import app.di.FragmentIds
import face.yoga.skincare.domain.navigation.screendata.ProgramOverviewScreenData

/**
 * ProgramOverviewScreenData is required; the id defaults to the overview fragment.
 */
class ProgramOverviewRoute(
    controller: NavController,
    id: Int = FragmentIds.programOverviewFragment,
    override val screenData: ProgramOverviewScreenData
) : ScreenDestination(controller, id)
