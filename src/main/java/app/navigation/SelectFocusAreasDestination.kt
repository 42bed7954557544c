/*
 * Passes a NavController and the select-focus-areas fragment id, which callers may override, to
 * BaseNavigation.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers

class SelectFocusAreasDestination(
    controller: NavController,
    id: Int = ViewIdentifiers.selectFocusAreasFragment
) : BaseNavigation(controller, id)
