/*
 * Targets the progress camera result fragment id by default, with ProgressCameraScreenData as its
 * screen data fixed at construction.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.resources5.ViewIdentifiers
import face.yoga.skincare.domain.navigation.screendata.ProgressCameraScreenData

class ProgressCameraResultRoute constructor(
    controller: NavController,
    @IdRes id: Int = ViewIdentifiers.progressCameraResultFragment,
    private val screenData: ProgressCameraScreenData
) : BaseNavigation(controller, id) {

    /**
     * Returns the stored screen data, the same object on every call.
     */
    override fun getScreenData(): ProgressCameraScreenData = screenData
}
