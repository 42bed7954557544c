/*
 * Defaults to the workout player fragment id; the WorkoutScreenData given at construction becomes
 * this destination's screenData override.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds
import face.yoga.skincare.domain.navigation.screendata.WorkoutScreenData

class WorkoutPlayerDestination(
    controller: NavController,
    id: Int = FragmentIds.workoutPlayerFragment,
    screenData: WorkoutScreenData
) : ScreenDestination(controller, id) {
    override val screenData: WorkoutScreenData = screenData
}
