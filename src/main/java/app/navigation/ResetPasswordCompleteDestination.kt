/*
 * Plain screen destination for the reset password complete fragment, with no screen data declared.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds

class ResetPasswordCompleteDestination(
    controller: NavController,
    id: Int = FragmentIds.resetPasswordCompleteFragment
) : ScreenDestination(controller, id)
