/*
 * Targets the progress camera fragment id by default and carries progress source screen data fixed
 * at construction.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.resources5.ViewIdentifiers
import face.yoga.skincare.domain.navigation.screendata.ProgressSourceScreenData

class ProgressCameraRoute constructor(
    controller: NavController,
    @IdRes id: Int = ViewIdentifiers.progressCameraFragment,
    private val screenData: ProgressSourceScreenData
) : BaseNavigation(controller, id) {

    /**
     * Returns the constructor's screen data as is.
     */
    override fun getScreenData(): ProgressSourceScreenData = screenData
}
