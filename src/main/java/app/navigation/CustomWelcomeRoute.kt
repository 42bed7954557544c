package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds

/**
 * Navigates to the custom welcome step by its fragment id.
 */
class CustomWelcomeRoute constructor(
    controller: NavController,
    id: Int = FragmentIds.onboardingCustomWelcomeFragment
) : BaseNavigation(controller, id)
