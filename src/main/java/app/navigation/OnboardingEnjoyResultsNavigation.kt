/*
 * Passes the controller and, by default, ViewIdentifiers.newOnboardingEnjoyResultsFragment on to
 * OnboardingDestination unchanged.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers

class OnboardingEnjoyResultsNavigation(
    controller: NavController, id: Int = ViewIdentifiers.newOnboardingEnjoyResultsFragment
) : OnboardingDestination(controller, id)
