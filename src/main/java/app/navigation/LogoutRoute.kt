/*
 * Passes the NavController and an id, by default logoutDialog, to ScreenDestination.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds

class LogoutRoute(
  controller: NavController,
  id: Int = FragmentIds.logoutDialog
) : ScreenDestination(controller, id)
