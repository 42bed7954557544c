/*
 * Passes a NavController and a destination id, by default the new onboarding completed-skin
 * fragment, to OnboardingDestination.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers

class NewOnboardingCompletedSkinNavigation(
    controller: NavController,
    destinationId: Int = ViewIdentifiers.newOnboardingCompletedSkinFragment
): OnboardingDestination(controller, destinationId)
