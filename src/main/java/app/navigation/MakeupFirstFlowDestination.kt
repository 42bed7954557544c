/*
 * Targets R.id.makeupFirstFlowFragment through ScreenDestination, using whatever default options
 * the base class supplies.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import face.yoga.skincare.app.R

class MakeupFirstFlowDestination(
    controller: NavController,
    @IdRes id: Int = R.id.makeupFirstFlowFragment,
) : ScreenDestination(controller, id)
