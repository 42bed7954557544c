/*
 * Defaults to the whatsNewPopup id and overrides screenData with the WhatsNewScreenData passed to
 * the constructor.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds
import face.yoga.skincare.domain.navigation.screendata.WhatsNewScreenData

class WhatsNewDestination(
    controller: NavController,
    id: Int = FragmentIds.whatsNewPopup,
    screenData: WhatsNewScreenData
) : ScreenDestination(controller, id) {
    override val screenData: WhatsNewScreenData = screenData
}
