/*
 * Sends the NavController and an id, by default productsFragment, to SingleTopFragmentDestination.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds

class ProductsRoute(
    controller: NavController,
    id: Int = FragmentIds.productsFragment
) : SingleTopFragmentDestination(controller, id)
