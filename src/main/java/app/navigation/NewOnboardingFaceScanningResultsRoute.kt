/*
 * Hands the controller and the face scanning results fragment id, unless another is given, to the
 * OnboardingDestination base.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.resources5.ViewIdentifiers

class NewOnboardingFaceScanningResultsRoute constructor(controller: NavController, @IdRes id: Int = ViewIdentifiers.newOnboardingFaceScanningResultsFragment) :
    OnboardingDestination(controller, id)
