package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds
import face.yoga.skincare.domain.navigation.screendata.CalraTorScreenData

/**
 * Unlike other onboarding destinations, screenData is a constructor property, returned by the
 * base class's getScreenData.
 */
class CalraTorDestination(
    controller: NavController,
    id: Int = FragmentIds.calraTorFragment,
    private val screenData: CalraTorScreenData
) : OnboardingDestination(controller, id) {
    override fun getScreenData(): CalraTorScreenData = screenData
}
