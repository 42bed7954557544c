/*
 * Navigates to ViewIdentifiers.acneFragment by default through BaseNavigation, passing no screen
 * data.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers

class AcneNavigation(
    controller: NavController,
    id: Int = ViewIdentifiers.acneFragment
) : BaseNavigation(controller, id)
