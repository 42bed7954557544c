/*
 * Massage-player fragment target whose getScreenData returns the FaceMassageScreenData given at
 * construction.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers
import face.yoga.skincare.domain.navigation.screendata.FaceMassageScreenData

/**
 * Because screenData follows the defaulted id, callers that omit id must pass screenData by name.
 */
class MassagePlayerDestination(
    controller: NavController,
    id: Int = ViewIdentifiers.massagePlayerFragment,
    private val screenData: FaceMassageScreenData
) : BaseNavigation(controller, id) {
    override fun getScreenData(): FaceMassageScreenData {
        return screenData
    }
}
