package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds

/**
 * Targets the main-goal step by its fragment id; OnboardingDestination supplies the slide options.
 */
class NewOnboardingMainGoalDestination(
    controller: NavController,
    id: Int = FragmentIds.newOnboardingOneGoalFragment,
) : OnboardingDestination(controller, id)
