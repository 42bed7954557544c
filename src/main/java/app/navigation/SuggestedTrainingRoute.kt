/*
 * Passes the NavController and an id, defaulting to suggestedTrainingFragment, to
 * ScreenDestination.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds

class SuggestedTrainingRoute(
  controller: NavController,
  id: Int = FragmentIds.suggestedTrainingFragment
) : ScreenDestination(controller, id)
