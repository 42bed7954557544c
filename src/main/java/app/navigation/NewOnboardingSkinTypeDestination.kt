/*
 * Onboarding destination for the skin type fragment by default, inheriting all behaviour from
 * OnboardingDestination.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds

class NewOnboardingSkinTypeDestination(
    controller: NavController,
    id: Int = FragmentIds.newOnboardingSkinTypeFragment
) : OnboardingDestination(controller, id)
