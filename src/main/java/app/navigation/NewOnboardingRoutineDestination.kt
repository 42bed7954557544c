/*
 * Onboarding destination that defaults to the routine fragment id and declares nothing beyond its
 * constructor.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds

class NewOnboardingRoutineDestination(
    controller: NavController,
    id: Int = FragmentIds.newOnboardingRoutineFragment
) : OnboardingDestination(controller, id)
