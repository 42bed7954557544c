/*
 * Passes the NavController and an id, defaulting to newOnboardingDurationFragment, to
 * OnboardingDestination.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds

class NewOnboardingDurationRoute(
  controller: NavController,
  id: Int = FragmentIds.newOnboardingDurationFragment
) : OnboardingDestination(controller, id)
