/*
 * Passes a NavController and the breathing-stories fragment id, which callers may override, to
 * BaseNavigation.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers

class BreathingStoriesDestination(
    controller: NavController,
    id: Int = ViewIdentifiers.breathingStoriesFragment
) : BaseNavigation(controller, id)
