/*
 * Passes the controller and the progress popup id, or a caller-supplied id, to the base
 * navigation.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.resources5.ViewIdentifiers

class ProgressPopupRoute constructor(
    controller: NavController,
    @IdRes id: Int = ViewIdentifiers.progressPopup
) : BaseNavigation(controller, id)
