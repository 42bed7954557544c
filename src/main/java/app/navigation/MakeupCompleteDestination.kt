/*
 * Targets the makeupCompleteFragment id through ScreenDestination and requires a
 * MakeupCompleteScreenData, since only the id has a default.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds
import face.yoga.skincare.domain.navigation.screendata.MakeupCompleteScreenData

class MakeupCompleteDestination(
    controller: NavController,
    @IdRes id: Int = FragmentIds.makeupCompleteFragment,
    screenData: MakeupCompleteScreenData,
) : ScreenDestination(controller, id) {

    /**
     * Exposes the constructor argument as the inherited screenData.
     */
    override val screenData: MakeupCompleteScreenData = screenData
}
