/*
 * Targets the progressCameraFragment id through ScreenDestination with a required
 * ProgressSourceScreenData, not a ProgressCameraScreenData.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds
import face.yoga.skincare.domain.navigation.screendata.ProgressSourceScreenData

class ProgressCameraDestination(
    controller: NavController,
    @IdRes id: Int = FragmentIds.progressCameraFragment,
    screenData: ProgressSourceScreenData,
) : ScreenDestination(controller, id) {

    /**
     * Exposes the constructor argument as the inherited screenData.
     */
    override val screenData: ProgressSourceScreenData = screenData
}
