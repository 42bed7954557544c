/*
 * Navigation target whose id defaults to exitDialog, handing the controller and id to
 * BaseNavigation.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers

class ExitDialogDestination(
    controller: NavController,
    id: Int = ViewIdentifiers.exitDialog
) : BaseNavigation(controller, id)
