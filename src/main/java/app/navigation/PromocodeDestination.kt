/*
 * Defaults to the promocodeCreateAccountFragment id and exposes the PromocodeScreenData passed at
 * construction as its screenData override.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds
import face.yoga.skincare.domain.navigation.screendata.PromocodeScreenData

class PromocodeDestination(
    controller: NavController,
    id: Int = FragmentIds.promocodeCreateAccountFragment,
    screenData: PromocodeScreenData
) : ScreenDestination(controller, id) {
    override val screenData: PromocodeScreenData = screenData
}
