/*
 * Passes a NavController and the disclaimer fragment id, which callers may override, to
 * BaseNavigation.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers

class DisclaimerDestination(
    controller: NavController,
    id: Int = ViewIdentifiers.disclaimerFragment
) : BaseNavigation(controller, id)
