/*
 * Passes a NavController and the breathing-headphones fragment id, which callers may override, to
 * BaseNavigation.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers

class BreathingHeadphonesDestination(
    controller: NavController,
    id: Int = ViewIdentifiers.breathingHeadphonesFragment
) : BaseNavigation(controller, id)
