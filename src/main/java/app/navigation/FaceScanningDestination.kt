package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds
import face.yoga.skincare.domain.navigation.screendata.MakeupReportScreenData

/**
 * The makeup face scan; it carries the MakeupReportScreenData the report screens take too.
 */
class FaceScanningDestination(
    controller: NavController,
    id: Int = FragmentIds.faceScanningFragment,
    override val screenData: MakeupReportScreenData
) : ScreenDestination(controller, id)
