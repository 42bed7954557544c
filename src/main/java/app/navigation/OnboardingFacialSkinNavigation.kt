/*
 * Passes the controller and, by default, ViewIdentifiers.newOnboardingFacialSkinFragment on to
 * OnboardingDestination.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers

class OnboardingFacialSkinNavigation(
    controller: NavController, id: Int = ViewIdentifiers.newOnboardingFacialSkinFragment
) : OnboardingDestination(controller, id)
