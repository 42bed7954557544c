package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.di.FragmentIds

/**
 * Plain ScreenDestination with no screen data and the base class's default nav options.
 */
class MakeupCourseGeneratingDestination(
    controller: NavController,
    @IdRes id: Int = FragmentIds.makeupCourseGeneratingFragment,
) : ScreenDestination(controller, id)
