/*
 * Targets the progressCameraResultFragment id through ScreenDestination with a required
 * ProgressCameraScreenData.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds
import face.yoga.skincare.domain.navigation.screendata.ProgressCameraScreenData

class ProgressCameraResultDestination(
    controller: NavController,
    @IdRes id: Int = FragmentIds.progressCameraResultFragment,
    screenData: ProgressCameraScreenData,
) : ScreenDestination(controller, id) {

    /**
     * Exposes the constructor argument as the inherited screenData, typed as
     * ProgressCameraScreenData.
     */
    override val screenData: ProgressCameraScreenData = screenData
}
