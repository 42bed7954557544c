/*
 * Routes to the today fragment with NavOptionsRoute's default single-top, restore-state options,
 * since none are passed.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.resources5.ViewIdentifiers

class TodayRoute constructor(
    controller: NavController,
    @IdRes id: Int = ViewIdentifiers.todayFragment
) : NavOptionsRoute(controller, id)
