package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.di.FragmentIds

/**
 * No payload and no custom nav options; only the fragment id is configurable.
 */
class MakeupFirstFlowDestination(
    controller: NavController,
    @IdRes id: Int = FragmentIds.makeupFirstFlowFragment,
) : ScreenDestination(controller, id)
