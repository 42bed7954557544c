/*
 * Builds a ScreenDestination for lipShapeReportFragment by default, taking the id straight from
 * R.id rather than the FragmentIds alias.
 */
package app.navigation

import androidx.navigation.NavController
import face.yoga.skincare.app.R
import face.yoga.skincare.app.utils.NavOptionsUtils
import face.yoga.skincare.domain.navigation.screendata.MakeupReportScreenData

/**
 * The options argument is fixed to NavOptionsUtils.reportOptions(), so callers cannot replace it;
 * MakeupReportScreenData is required.
 */
class MakeupReportRoute(
    controller: NavController,
    id: Int = R.id.lipShapeReportFragment,
    override val screenData: MakeupReportScreenData
) : ScreenDestination(controller, id, NavOptionsUtils.reportOptions())
