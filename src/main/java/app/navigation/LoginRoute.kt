/*
 * Passes the NavController and an id, by default loginFragment, to ScreenDestination.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds

class LoginRoute(
  controller: NavController,
  id: Int = FragmentIds.loginFragment
) : ScreenDestination(controller, id)
