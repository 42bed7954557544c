/*
 * Passes the controller and the breathing activity fragment id, or a caller-supplied id, to the
 * base navigation.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.resources5.ViewIdentifiers

class BreathingActivityRoute constructor(
    controller: NavController,
    @IdRes id: Int = ViewIdentifiers.breathingActivityFragment
) : BaseNavigation(controller, id)
