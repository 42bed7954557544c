/*
 * Navigates to ViewIdentifiers.splashFragment by default and lets callers pass navOptions. Its
 * non-null type rules out passing null.
 */
package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.resources5.ViewIdentifiers
import face.yoga.skincare.app.utils.getFadeNavOptions

class SplashNavigation(
    controller: NavController,
    id: Int = ViewIdentifiers.splashFragment,
    navOptions: NavOptions = getFadeNavOptions()
) : BaseNavigation(controller, id, navOptions)
