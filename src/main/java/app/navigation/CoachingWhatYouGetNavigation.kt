/*
 * Passes a NavController and a destination id, by default the coaching what-you-get fragment, to
 * ScreenDestination. The caller must supply a CoachingFlowScreenData as screenData.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers
import face.yoga.skincare.domain.navigation.screendata.CoachingFlowScreenData

class CoachingWhatYouGetNavigation(
    controller: NavController,
    destinationId: Int = ViewIdentifiers.coachingWhatYouGetFragment,
    override val screenData: CoachingFlowScreenData
): ScreenDestination(controller, destinationId)
