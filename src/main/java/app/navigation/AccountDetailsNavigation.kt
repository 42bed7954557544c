/*
 * Navigates to ViewIdentifiers.accountDetailsFragment by default, with no screen data and
 * BaseNavigation's default options.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers

class AccountDetailsNavigation(
    controller: NavController,
    id: Int = ViewIdentifiers.accountDetailsFragment
) : BaseNavigation(controller, id)
