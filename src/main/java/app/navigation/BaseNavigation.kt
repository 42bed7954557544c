/*
 * Turns a ScreenCallback result into a NavController.navigate call to a fixed destination id.
 * Subclasses choose the id and may override getScreenData, and whether it returns null picks the
 * navigate form.
 */
package app.navigation

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import face.yoga.skincare.app.utils.getFadeNavOptions
import face.yoga.skincare.domain.navigation.ScreenData

abstract class BaseNavigation(
    private val controller: NavController,
    private val destinationId: Int,
    private val navOptions: NavOptions? = getFadeNavOptions()
) : ScreenCallback {

    private var screenData: ScreenData? = null

    override fun onResult() {
        val data = getScreenData()

        // Non-null data goes in the bundle under "ARG_PARAM_SCREEN_DATA" with restore-state
        // options instead of navOptions. bundleOf throws if a Bundle cannot hold the value's type.
        if (data != null) {
            controller.navigate(
                destinationId,
                bundleOf("ARG_PARAM_SCREEN_DATA" to data),
                NavOptions.Builder().setRestoreState(true).build()
            )
        } else {
            // Without data the destination gets no arguments and the constructor's navOptions,
            // which may be null.
            controller.navigate(destinationId, null, navOptions)
        }
    }

    open fun getScreenData(): ScreenData? = screenData
}
