/*
 * Builds a ScreenDestination carrying a required MakeupReportScreenData, with the face-scanning
 * fragment as its default destination id.
 */
package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.resources5.ViewIdentifiers
import face.yoga.skincare.domain.navigation.screendata.MakeupReportScreenData

/**
 * Explicit NavOptions set all four animations to 0, so entering, exiting and popping use no
 * animation resource.
 */
class MakeupReportNavigation(
    controller: NavController,
    destinationId: Int = ViewIdentifiers.faceScanningFragment,
    override val screenData: MakeupReportScreenData,
): ScreenDestination(
    controller,
    destinationId,
    NavOptions.Builder()
        .setEnterAnim(0)
        .setExitAnim(0)
        .setPopEnterAnim(0)
        .setPopExitAnim(0)
        .build()
)
