/*
 * Passes the controller and, by default, ViewIdentifiers.newOnboardingDurationFragment on to
 * OnboardingDestination.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers

class OnboardingDurationNavigation(
    controller: NavController,
    id: Int = ViewIdentifiers.newOnboardingDurationFragment
) : OnboardingDestination(controller, id)
