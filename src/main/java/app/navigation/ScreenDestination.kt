/*
 * Base for navigating to a destination id when a screen reports a result: onResult reads
 * screenData once and chooses between two navigate calls. Subclasses that override screenData have
 * it delivered in a bundle and navigate with restore-state options that keep only the animations
 * of navOptions. All other subclasses navigate with no arguments and the options passed in.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import face.yoga.skincare.app.utils.NavOptionsUtils
import face.yoga.skincare.domain.navigation.ScreenData

abstract class ScreenDestination(
    private val controller: NavController,
    @IdRes
    private val id: Int,
    private val navOptions: NavOptions? = NavOptionsUtils.defaultNavOptions()
) : ScreenCallback {

    open val screenData: ScreenData? = null

    override fun onResult() {
        // Copied into a local so the null check can smart-cast the open property.
        val data = screenData
        if (data != null) {
            // Restores saved state and keeps only the animations of navOptions
            val dataNavOptions = NavOptions.Builder().setRestoreState(true).apply {
                navOptions?.let {
                    setEnterAnim(it.enterAnim)
                    setExitAnim(it.exitAnim)
                    setPopEnterAnim(it.popEnterAnim)
                    setPopExitAnim(it.popExitAnim)
                }
            }.build()
            // The receiving screen has to read its data back under this same key.
            controller.navigate(id, bundleOf("ARG_PARAM_SCREEN_DATA" to data), dataNavOptions)
        } else {
            controller.navigate(id, null, navOptions)
        }
    }
}
