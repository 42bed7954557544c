/*
 * Passes the NavController and an id, defaulting to newOnboardingMakeupFragment, to
 * OnboardingDestination.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds

class NewOnboardingMakeupRoute(
    controller: NavController,
    id: Int = FragmentIds.newOnboardingMakeupFragment
) : OnboardingDestination(controller, id)
