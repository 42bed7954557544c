/*
 * Targets the deep-link login fragment id by default and carries deep-link login screen data set
 * once at construction.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.resources5.ViewIdentifiers
import face.yoga.skincare.domain.navigation.screendata.DeepLinkLoginScreenData

class DeepLinkLoginRoute constructor(
    controller: NavController,
    @IdRes id: Int = ViewIdentifiers.loginDeepLinkFragment,
    private val screenData: DeepLinkLoginScreenData
) : BaseNavigation(controller, id) {

    /**
     * The stored value is read-only, so every call returns the same object.
     */
    override fun getScreenData(): DeepLinkLoginScreenData = screenData
}
