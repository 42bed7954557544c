/*
 * Passes the NavController and an id, defaulting to newOnboardingEnjoyResultsFragment, to
 * OnboardingDestination.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds

class NewOnboardingEnjoyResultsRoute(
  controller: NavController,
  id: Int = FragmentIds.newOnboardingEnjoyResultsFragment
) : OnboardingDestination(controller, id)
