/*
 * Passes the controller and an id, newOnboardingCompletedGoalFragment by default, to
 * OnboardingDestination and adds no members of its own.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds

class NewOnboardingCompletedGoalDestination(
    controller: NavController,
    @IdRes id: Int = FragmentIds.newOnboardingCompletedGoalFragment,
) : OnboardingDestination(controller, id)
