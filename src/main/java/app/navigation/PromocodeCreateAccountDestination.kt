/*
 * Promocode create-account fragment target whose getScreenData returns the PromocodeScreenData
 * given at construction.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers
import face.yoga.skincare.domain.navigation.screendata.PromocodeScreenData

/**
 * Because screenData follows the defaulted id, callers that omit id must pass screenData by name.
 */
class PromocodeCreateAccountDestination(
    controller: NavController,
    id: Int = ViewIdentifiers.promocodeCreateAccountFragment,
    private val screenData: PromocodeScreenData
) : BaseNavigation(controller, id) {
    override fun getScreenData(): PromocodeScreenData {
        return screenData
    }
}
