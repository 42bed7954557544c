/*
 * Hands a NavController and a destination id, by default newOnboardingRallaZaFragment, to
 * OnboardingDestination.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers

class NewOnboardingRallaZaNavigation(
    controller: NavController,
    destinationId: Int = ViewIdentifiers.newOnboardingRallaZaFragment
): OnboardingDestination(controller, destinationId)
