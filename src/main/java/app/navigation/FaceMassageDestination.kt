/*
 * Points the NavController at the massage player fragment by default and exposes the
 * FaceMassageScreenData passed in as this destination's screenData.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds
import face.yoga.skincare.domain.navigation.screendata.FaceMassageScreenData

class FaceMassageDestination(
    controller: NavController,
    id: Int = FragmentIds.massagePlayerFragment,
    screenData: FaceMassageScreenData
) : ScreenDestination(controller, id) {
    override val screenData: FaceMassageScreenData = screenData
}
