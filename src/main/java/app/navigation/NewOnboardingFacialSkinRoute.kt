/*
 * Passes the NavController and an id, defaulting to newOnboardingFacialSkinFragment, to
 * OnboardingDestination.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds

class NewOnboardingFacialSkinRoute(
  controller: NavController,
  id: Int = FragmentIds.newOnboardingFacialSkinFragment
) : OnboardingDestination(controller, id)
