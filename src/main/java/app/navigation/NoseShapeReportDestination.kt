/*
 * Mirrors the eye shape report destination: the id comes from R.id, nav options from
 * NavOptionsUtils, and MakeupReportScreenData is exposed as screenData.
 */
package app.navigation

import androidx.navigation.NavController
import face.yoga.skincare.app.R
import face.yoga.skincare.app.utils.NavOptionsUtils
import face.yoga.skincare.domain.navigation.screendata.MakeupReportScreenData

class NoseShapeReportDestination(
    controller: NavController,
    id: Int = R.id.noseShapeReportFragment,
    screenData: MakeupReportScreenData
) : ScreenDestination(controller, id, NavOptionsUtils.createNavOptions()) {
    override val screenData: MakeupReportScreenData = screenData
}
