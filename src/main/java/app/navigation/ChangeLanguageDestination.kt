/*
 * Passes a NavController and the change-language fragment id, which callers may override, to
 * BaseNavigation.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers

class ChangeLanguageDestination(
    controller: NavController,
    id: Int = ViewIdentifiers.changeLanguageFragment
) : BaseNavigation(controller, id)
