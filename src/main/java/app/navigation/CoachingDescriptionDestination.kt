/*
 * Pairs CoachingFlowScreenData with the coaching description fragment id and passes the
 * NavController and that id to ScreenDestination; callers may supply another id.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers
import face.yoga.skincare.domain.navigation.screendata.CoachingFlowScreenData

class CoachingDescriptionDestination(
    controller: NavController,
    id: Int = ViewIdentifiers.coachingDescriptionFragment,
    override val screenData: CoachingFlowScreenData
) : ScreenDestination(controller, id)
