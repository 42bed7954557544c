/*
 * Targets the more target sessions fragment unless a different id is given, and overrides
 * screenData with the MoreTargetSessionsScreenData supplied to the constructor.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds
import face.yoga.skincare.domain.navigation.screendata.MoreTargetSessionsScreenData

class MoreTargetSessionsDestination(
    controller: NavController,
    id: Int = FragmentIds.moreTargetSessionsFragment,
    screenData: MoreTargetSessionsScreenData
) : ScreenDestination(controller, id) {
    override val screenData: MoreTargetSessionsScreenData = screenData
}
