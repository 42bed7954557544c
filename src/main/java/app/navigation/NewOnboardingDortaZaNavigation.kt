/*
 * Hands a NavController and a destination id, by default newOnboardingDortaZaFragment, to
 * OnboardingDestination.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers

class NewOnboardingDortaZaNavigation(
    controller: NavController,
    destinationId: Int = ViewIdentifiers.newOnboardingDortaZaFragment
): OnboardingDestination(controller, destinationId)
