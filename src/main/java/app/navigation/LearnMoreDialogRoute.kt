/*
 * Passes the NavController and a destination id, defaulting to learnMoreDialogFragment, on to
 * ScreenDestination.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds

class LearnMoreDialogRoute(
  controller: NavController,
  id: Int = FragmentIds.learnMoreDialogFragment
) : ScreenDestination(controller, id)
