package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds
import face.yoga.skincare.domain.navigation.screendata.RateUsScreenData

/**
 * The trust-pilot step of the rate-us flow; it carries the same RateUsScreenData as the other
 * steps.
 */
class CompleteRateUsTrustPilotDestination(
    controller: NavController,
    id: Int = FragmentIds.rateUsTrustPilotFragment,
    override val screenData: RateUsScreenData
) : ScreenDestination(controller, id)
