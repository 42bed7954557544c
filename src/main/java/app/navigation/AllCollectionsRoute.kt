/*
 * Passes the controller and the all-collections fragment id, or a caller-supplied id, straight to
 * the base navigation.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.resources5.ViewIdentifiers

class AllCollectionsRoute constructor(
    controller: NavController,
    @IdRes id: Int = ViewIdentifiers.allCollectionsFragment
) : BaseNavigation(controller, id)
