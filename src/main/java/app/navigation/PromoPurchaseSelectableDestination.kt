/*
 * Targets the promoPurchaseSelectableFragment id through ScreenDestination, passing no screen data
 * or custom navigation options.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds

class PromoPurchaseSelectableDestination(
    controller: NavController,
    @IdRes id: Int = FragmentIds.promoPurchaseSelectableFragment
) : ScreenDestination(controller, id)
