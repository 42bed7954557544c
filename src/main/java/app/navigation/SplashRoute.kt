/*
 * Targets splashFragment by default through ScreenDestination. Unlike most routes here, it lets
 * callers swap the navigation options, which fall back to NavOptionsUtils.defaultOptions().
 */
package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.resources5.ViewIdentifiers as FragmentIds
import face.yoga.skincare.app.utils.NavOptionsUtils

class SplashRoute(
  controller: NavController,
  id: Int = FragmentIds.splashFragment,
  navOptions: NavOptions = NavOptionsUtils.defaultOptions()
) : ScreenDestination(controller, id, navOptions)
