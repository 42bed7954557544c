package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds

/**
 * Targets the program-generation step by its fragment id; callers may pass another id.
 */
class NewOnboardingProgramGenerationDestination(
    controller: NavController,
    id: Int = FragmentIds.newOnboardingProgramGenerationFragment,
) : OnboardingDestination(controller, id)
