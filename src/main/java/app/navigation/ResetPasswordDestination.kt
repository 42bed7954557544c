/*
 * Plain screen destination defaulting to the reset password fragment; it declares no screen data.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds

class ResetPasswordDestination(
    controller: NavController,
    id: Int = FragmentIds.resetPasswordFragment
) : ScreenDestination(controller, id)
