/*
 * Targets the progressPopup id through ScreenDestination with default options and no screen data.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds

class ProgressPopupDestination(
    controller: NavController,
    @IdRes id: Int = FragmentIds.progressPopup,
) : ScreenDestination(controller, id)
