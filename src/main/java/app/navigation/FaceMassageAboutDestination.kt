/*
 * Targets the massageAboutFragment id through ScreenDestination; a FaceMassageScreenData must be
 * given, as it has no default.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds
import face.yoga.skincare.domain.navigation.screendata.FaceMassageScreenData

class FaceMassageAboutDestination(
    controller: NavController,
    @IdRes id: Int = FragmentIds.massageAboutFragment,
    screenData: FaceMassageScreenData
) : ScreenDestination(controller, id) {

    /**
     * Exposes that argument as the inherited screenData.
     */
    override val screenData: FaceMassageScreenData = screenData
}
