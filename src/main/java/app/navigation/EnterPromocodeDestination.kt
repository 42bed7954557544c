/*
 * Navigation target for enterPromocodeFragment by default that carries an EnterPromocodeScreenData
 * given at construction.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers
import face.yoga.skincare.domain.navigation.screendata.EnterPromocodeScreenData

class EnterPromocodeDestination(
    controller: NavController,
    id: Int = ViewIdentifiers.enterPromocodeFragment,
    private val screenData: EnterPromocodeScreenData
) : BaseNavigation(controller, id) {
    /**
     * Overrides BaseNavigation's getScreenData to return the constructor's screenData as passed.
     */
    override fun getScreenData() = screenData
}
