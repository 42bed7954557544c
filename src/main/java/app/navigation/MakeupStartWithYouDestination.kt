/*
 * Targets the makeupStartWithYouFragment id through ScreenDestination, carrying no screen data and
 * default options.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds

class MakeupStartWithYouDestination(
    controller: NavController,
    @IdRes id: Int = FragmentIds.makeupStartWithYouFragment,
) : ScreenDestination(controller, id)
