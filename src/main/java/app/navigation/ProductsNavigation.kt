/*
 * Passes the controller and, by default, ViewIdentifiers.productsFragment on to
 * SingleTopFragmentDestination.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers

class ProductsNavigation(
    controller: NavController,
    id: Int = ViewIdentifiers.productsFragment
) : SingleTopFragmentDestination(controller, id)
