/*
 * Passes the controller and an id, newOnboardingRallaZaFragment by default, to
 * OnboardingDestination and adds no members of its own.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds

class NewOnboardingRallaZaDestination(
    controller: NavController,
    @IdRes id: Int = FragmentIds.newOnboardingRallaZaFragment,
) : OnboardingDestination(controller, id)
