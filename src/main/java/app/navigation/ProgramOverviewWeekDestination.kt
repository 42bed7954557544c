/*
 * Targets the programOverviewWeekFragment id through ScreenDestination and requires a
 * ProgramOverviewWeekScreenData argument.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds
import face.yoga.skincare.domain.navigation.screendata.ProgramOverviewWeekScreenData

class ProgramOverviewWeekDestination(
    controller: NavController,
    @IdRes id: Int = FragmentIds.programOverviewWeekFragment,
    screenData: ProgramOverviewWeekScreenData,
) : ScreenDestination(controller, id) {

    /**
     * Exposes the constructor argument as the inherited screenData, typed as
     * ProgramOverviewWeekScreenData.
     */
    override val screenData: ProgramOverviewWeekScreenData = screenData
}
