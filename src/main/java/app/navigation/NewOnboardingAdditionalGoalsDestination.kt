/*
 * Onboarding destination defaulting to the additional goals fragment id and adding no members of
 * its own.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds

class NewOnboardingAdditionalGoalsDestination(
    controller: NavController,
    id: Int = FragmentIds.newOnboardingAdditionalGoalsFragment
) : OnboardingDestination(controller, id)
