/*
 * Binds the eye shape report fragment id from R.id to a NavController, passes nav options from
 * NavOptionsUtils to ScreenDestination, and exposes the given MakeupReportScreenData as
 * screenData.
 */
package app.navigation

import androidx.navigation.NavController
import face.yoga.skincare.app.R
import face.yoga.skincare.app.utils.NavOptionsUtils
import face.yoga.skincare.domain.navigation.screendata.MakeupReportScreenData

class EyeShapeReportDestination(
    controller: NavController,
    id: Int = R.id.eyeShapeReportFragment,
    screenData: MakeupReportScreenData
) : ScreenDestination(controller, id, NavOptionsUtils.createNavOptions()) {
    override val screenData: MakeupReportScreenData = screenData
}
