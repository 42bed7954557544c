/*
 * Destination with no screen data, so ScreenDestination opens firstFlowFragment with default
 * options and no arguments.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds

class FirstFlowDestination(
    controller: NavController,
    @IdRes id: Int = FragmentIds.firstFlowFragment,
) : ScreenDestination(controller, id)
