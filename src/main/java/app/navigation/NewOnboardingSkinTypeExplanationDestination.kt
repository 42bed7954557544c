/*
 * Onboarding destination for the skin type explanation fragment id; callers may pass another id
 * instead.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds

class NewOnboardingSkinTypeExplanationDestination(
    controller: NavController,
    id: Int = FragmentIds.newOnboardingSkinTypeExplanationFragment
) : OnboardingDestination(controller, id)
