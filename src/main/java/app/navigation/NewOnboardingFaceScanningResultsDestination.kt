/*
 * Targets the newOnboardingFaceScanningResultsFragment id through OnboardingDestination; any
 * navigation options are left to that base class.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds

class NewOnboardingFaceScanningResultsDestination(
    controller: NavController,
    @IdRes id: Int = FragmentIds.newOnboardingFaceScanningResultsFragment,
) : OnboardingDestination(controller, id)
