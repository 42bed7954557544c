/*
 * Hands the controller and the ml instruction fragment id, unless another is given, to the
 * OnboardingDestination base.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.resources5.ViewIdentifiers

class NewOnboardingMlInstructionRoute constructor(controller: NavController, @IdRes id: Int = ViewIdentifiers.newOnboardingMlInstructionFragment) :
    OnboardingDestination(controller, id)
