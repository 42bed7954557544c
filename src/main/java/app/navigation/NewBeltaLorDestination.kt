/*
 * Onboarding destination defaulting to the newBeltaLorFragment id, declaring no members of its
 * own.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds

class NewBeltaLorDestination(
    controller: NavController,
    id: Int = FragmentIds.newBeltaLorFragment
) : OnboardingDestination(controller, id)
