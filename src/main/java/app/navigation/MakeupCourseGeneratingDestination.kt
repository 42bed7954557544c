/*
 * Targets R.id.makeupCourseGeneratingFragment through ScreenDestination with the base class's
 * default navigation options and no screen data.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import face.yoga.skincare.app.R

class MakeupCourseGeneratingDestination(
    controller: NavController,
    @IdRes id: Int = R.id.makeupCourseGeneratingFragment,
) : ScreenDestination(controller, id)
