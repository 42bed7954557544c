/*
 * Hands a NavController and a destination id, by default the first-flow fragment, to
 * BaseNavigation.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers

class FirstFlowNavigation(
    controller: NavController,
    destinationId: Int = ViewIdentifiers.firstFlowFragment
): BaseNavigation(controller, destinationId)
