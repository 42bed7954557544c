/*
 * Pairs CoachingFlowScreenData with the coaching process fragment id and passes the NavController
 * and that id to ScreenDestination; callers may supply another id.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers
import face.yoga.skincare.domain.navigation.screendata.CoachingFlowScreenData

class CoachingProcessDestination(
    controller: NavController,
    id: Int = ViewIdentifiers.coachingProcessFragment,
    override val screenData: CoachingFlowScreenData
) : ScreenDestination(controller, id)
