/*
 * Massage-about fragment target whose getScreenData returns the FaceMassageScreenData given at
 * construction.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers
import face.yoga.skincare.domain.navigation.screendata.FaceMassageScreenData

/**
 * Because screenData follows the defaulted id, callers that omit id must pass screenData by name.
 */
class MassageAboutDestination(
    controller: NavController,
    id: Int = ViewIdentifiers.massageAboutFragment,
    private val screenData: FaceMassageScreenData
): BaseNavigation(controller, id) {
    override fun getScreenData(): FaceMassageScreenData {
        return screenData
    }
}
