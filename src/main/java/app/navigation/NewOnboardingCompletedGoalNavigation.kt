/*
 * Passes a NavController and a destination id, by default the new onboarding completed-goal
 * fragment, to OnboardingDestination.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers

class NewOnboardingCompletedGoalNavigation(
    controller: NavController,
    destinationId: Int = ViewIdentifiers.newOnboardingCompletedGoalFragment
): OnboardingDestination(controller, destinationId)
