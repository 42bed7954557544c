package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavOptions

/**
 * Shares a single instance of the fragment and restores its state by default.
 */
abstract class SingleTopFragmentDestination(
    controller: NavController,
    @IdRes id: Int,
    navOptions: NavOptions = NavOptions.Builder().setRestoreState(true).setLaunchSingleTop(true)
        .build(),
) : ScreenDestination(controller, id, navOptions)
