/*
 * Targets the updateDialog id through ScreenDestination with default options and no screen data.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds

class UpdateDialogDestination(
    controller: NavController,
    @IdRes id: Int = FragmentIds.updateDialog,
) : ScreenDestination(controller, id)
