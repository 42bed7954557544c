/*
 * Pairs CoachingFlowScreenData with the coaching routine-changed fragment id and passes the
 * NavController and that id to ScreenDestination; callers may supply another id.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers
import face.yoga.skincare.domain.navigation.screendata.CoachingFlowScreenData

class CoachingRoutineChangedDestination(
    controller: NavController,
    id: Int = ViewIdentifiers.coachingRoutineChangedFragment,
    override val screenData: CoachingFlowScreenData
) : ScreenDestination(controller, id)
