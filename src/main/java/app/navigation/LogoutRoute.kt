package app.navigation

import androidx.navigation.NavController
import app.di.FragmentIds

/**
 * No screen data; the id defaults to FragmentIds.logoutDialog.
 */
class LogoutRoute(
  controller: NavController,
  id: Int = FragmentIds.logoutDialog
) : ScreenDestination(controller, id)
