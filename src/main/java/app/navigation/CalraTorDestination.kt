package app.navigation

import androidx.navigation.NavController
import app.di.FragmentIds
import face.yoga.skincare.domain.navigation.screendata.CalraTorScreenData

/**
 * Unlike other onboarding destinations, screenData is a constructor property overriding the base
 * member.
 */
class CalraTorDestination(
    controller: NavController,
    id: Int = FragmentIds.calraTorFragment,
    override val screenData: CalraTorScreenData
) : OnboardingDestination(controller, id)
