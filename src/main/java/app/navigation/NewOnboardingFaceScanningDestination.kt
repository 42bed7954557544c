/*
 * Targets the newOnboardingFaceScanningFragment id through OnboardingDestination and inherits
 * whatever navigation options that base class applies.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds

class NewOnboardingFaceScanningDestination(
    controller: NavController,
    @IdRes id: Int = FragmentIds.newOnboardingFaceScanningFragment,
) : OnboardingDestination(controller, id)
