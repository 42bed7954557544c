package app.navigation

import androidx.navigation.NavController
import app.di.FragmentIds

/**
 * Additional-goals onboarding step; the body is empty, so everything comes from
 * OnboardingDestination.
 */
class NewOnboardingAdditionalGoalsDestination(
    controller: NavController,
    id: Int = FragmentIds.newOnboardingAdditionalGoalsFragment
) : OnboardingDestination(controller, id)
