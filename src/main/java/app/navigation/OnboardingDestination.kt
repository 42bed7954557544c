/*
 * Abstract base for onboarding targets: subclasses supply the id, and navOptions default to
 * getSlideNavOptions() before reaching BaseNavigation.
 */
package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import face.yoga.skincare.app.utils.getSlideNavOptions

abstract class OnboardingDestination(
    controller: NavController,
    id: Int,
    navOptions: NavOptions = getSlideNavOptions()
) : BaseNavigation(controller, id, navOptions)
