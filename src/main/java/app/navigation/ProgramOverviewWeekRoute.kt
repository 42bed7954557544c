/*
 * Targets the program overview week fragment id by default and carries program overview week
 * screen data fixed at construction.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.resources5.ViewIdentifiers
import face.yoga.skincare.domain.navigation.screendata.ProgramOverviewWeekScreenData

class ProgramOverviewWeekRoute constructor(
    controller: NavController,
    @IdRes id: Int = ViewIdentifiers.programOverviewWeekFragment,
    private val screenData: ProgramOverviewWeekScreenData
) : BaseNavigation(controller, id) {

    /**
     * Returns the constructor's screen data without copying it.
     */
    override fun getScreenData(): ProgramOverviewWeekScreenData = screenData
}
