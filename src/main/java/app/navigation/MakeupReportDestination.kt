/*
 * Defaults to the faceShapeReportFragment id and supplies reportNavOptions. Because its screenData
 * type is non-null, ScreenDestination always takes the data branch and keeps only those options'
 * four animations.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import face.yoga.skincare.app.utils.NavOptionsUtils
import face.yoga.skincare.domain.navigation.screendata.MakeupReportScreenData
import face.yoga.skincare.app.R

class MakeupReportDestination(
    controller: NavController,
    @IdRes
    id: Int = R.id.faceShapeReportFragment,
    override val screenData: MakeupReportScreenData,
) : ScreenDestination(
    controller = controller,
    id = id,
    navOptions = NavOptionsUtils.reportNavOptions(),
)
