package app.navigation

import androidx.navigation.NavController
import app.di.FragmentIds

/**
 * Uses SingleTopFragmentDestination, unlike most ScreenDestination routes in this package.
 */
class ProductsRoute(
    controller: NavController,
    id: Int = FragmentIds.productsFragment
) : SingleTopFragmentDestination(controller, id)
