/*
 * Opens ViewIdentifiers.rateUsTrustPilotFragment by default. The required RateUsScreenData
 * returned from getScreenData is always passed as the navigation argument.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers
import face.yoga.skincare.domain.navigation.screendata.RateUsScreenData

class RateUsNavigation(
    controller: NavController,
    id: Int = ViewIdentifiers.rateUsTrustPilotFragment,
    private val screenData: RateUsScreenData
) : BaseNavigation(controller, id) {
    override fun getScreenData(): RateUsScreenData {
        return screenData
    }
}
