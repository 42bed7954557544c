/*
 * Points a ScreenDestination at the calnoViaFragment id on the controller, with no screen data.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds

class CalnoViaDestination(
    controller: NavController,
    @IdRes id: Int = FragmentIds.calnoViaFragment,
) : ScreenDestination(controller, id)
