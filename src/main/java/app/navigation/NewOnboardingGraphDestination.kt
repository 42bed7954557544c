/*
 * Onboarding destination keyed by the new_onboarding_graph identifier by default; it declares no
 * members.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds

class NewOnboardingGraphDestination(
    controller: NavController,
    id: Int = FragmentIds.new_onboarding_graph
) : OnboardingDestination(controller, id)
