/*
 * Hands a NavController and a destination id, by default fennoLioFragment, to
 * OnboardingDestination.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds

class FennoLioRoute(
  controller: NavController,
  id: Int = FragmentIds.fennoLioFragment
) : OnboardingDestination(controller, id)
