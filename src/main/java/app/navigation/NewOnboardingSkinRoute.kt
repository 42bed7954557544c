/*
 * Passes the NavController and an id, defaulting to newOnboardingCompletedSkinFragment, to
 * OnboardingDestination.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds

class NewOnboardingSkinRoute(
    controller: NavController,
    id: Int = FragmentIds.newOnboardingCompletedSkinFragment
) :
    OnboardingDestination(controller, id)
