/*
 * Targets the makeupReportFragment id with a required MakeupReportScreenData.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds
import face.yoga.skincare.app.utils.NavOptionsUtils
import face.yoga.skincare.domain.navigation.screendata.MakeupReportScreenData

/**
 * Passes NavOptionsUtils.createNavOptions() to ScreenDestination rather than leaving the options
 * parameter at its default.
 */
class MakeupReportDestination2(
    controller: NavController,
    @IdRes id: Int = FragmentIds.makeupReportFragment,
    screenData: MakeupReportScreenData,
) : ScreenDestination(controller, id, NavOptionsUtils.createNavOptions()) {

    /**
     * Exposes the constructor argument as the inherited screenData.
     */
    override val screenData: MakeupReportScreenData = screenData
}
