package app.navigation

import androidx.navigation.NavController
import app.di.FragmentIds

/**
 * Id is only a default, so callers may target another fragment.
 */
class NewOnboardingSkinRoute(
    controller: NavController,
    id: Int = FragmentIds.newOnboardingCompletedSkinFragment
) :
    OnboardingDestination(controller, id)
