/*
 * Targets the newOnboardingMlInstructionFragment id via OnboardingDestination, passing only the
 * controller and id upward.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds

class NewOnboardingMlInstructionDestination(
    controller: NavController,
    @IdRes id: Int = FragmentIds.newOnboardingMlInstructionFragment,
) : OnboardingDestination(controller, id)
