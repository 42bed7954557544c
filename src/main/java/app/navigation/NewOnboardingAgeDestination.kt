/*
 * Passes the NavController and the age fragment id, which callers may replace, to
 * OnboardingDestination.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers

class NewOnboardingAgeDestination(
    controller: NavController,
    id: Int = ViewIdentifiers.newOnboardingAgeFragment,
) : OnboardingDestination(controller, id)
