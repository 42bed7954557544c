/*
 * Navigates to ViewIdentifiers.addonPaywallFragment by default. The required
 * AddonPaywallScreenData is returned from getScreenData, so BaseNavigation.onResult always passes
 * it as an argument.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers
import face.yoga.skincare.domain.navigation.screendata.AddonPaywallScreenData

class AddonPaywallNavigation(
    controller: NavController,
    id: Int = ViewIdentifiers.addonPaywallFragment,
    private val screenData : AddonPaywallScreenData
) : BaseNavigation(controller, id) {
    override fun getScreenData(): AddonPaywallScreenData {
        return screenData
    }
}
