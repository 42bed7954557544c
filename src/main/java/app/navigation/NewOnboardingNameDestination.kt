/*
 * Targets the newOnboardingNameFragment id via OnboardingDestination; callers can pass another id
 * instead of the default.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds

class NewOnboardingNameDestination(
    controller: NavController,
    @IdRes id: Int = FragmentIds.newOnboardingNameFragment,
) : OnboardingDestination(controller, id)
