/*
 * Passes the controller and an id, newOnboardingDortaZaFragment by default, to
 * OnboardingDestination and adds no members of its own.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds

class NewOnboardingDortaZaDestination(
    controller: NavController,
    @IdRes id: Int = FragmentIds.newOnboardingDortaZaFragment,
) : OnboardingDestination(controller, id)
