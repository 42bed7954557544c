/*
 * Passes the controller and the logout dialog id, or a caller-supplied id, to the base navigation.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.resources5.ViewIdentifiers

class LogoutDialogRoute constructor(
    controller: NavController,
    @IdRes id: Int = ViewIdentifiers.logoutDialog
) : BaseNavigation(controller, id)
