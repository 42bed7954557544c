/*
 * Navigation target whose id defaults to ViewIdentifiers.changePasswordCompleteFragment; the
 * controller and id go unchanged to BaseNavigation.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers

class ChangePasswordCompleteDestination(
    controller: NavController,
    id: Int = ViewIdentifiers.changePasswordCompleteFragment
) : BaseNavigation(controller, id)
