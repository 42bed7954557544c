/*
 * Base for routes whose default options are launch-single-top and restore-state, so a destination
 * already on top is reused and saved state can come back.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavOptions

abstract class NavOptionsRoute constructor(
    controller: NavController,
    @IdRes id: Int,
    navOptions: NavOptions = NavOptions.Builder()
        .setRestoreState(true)
        .setLaunchSingleTop(true)
        .build()
) : BaseNavigation(controller, id, navOptions)
