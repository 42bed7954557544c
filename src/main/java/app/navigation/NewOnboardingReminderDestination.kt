/*
 * Targets the newOnboardingReminderFragment id via OnboardingDestination, leaving navigation
 * options to that base class.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds

class NewOnboardingReminderDestination(
    controller: NavController,
    @IdRes id: Int = FragmentIds.newOnboardingReminderFragment,
) : OnboardingDestination(controller, id)
