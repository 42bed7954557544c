/*
 * Targets the promocodeCompleteDialog id through ScreenDestination and requires a
 * PromocodeCompleteScreenData argument.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds
import face.yoga.skincare.domain.navigation.screendata.PromocodeCompleteScreenData

class PromocodeCompleteDestination(
    controller: NavController,
    @IdRes id: Int = FragmentIds.promocodeCompleteDialog,
    screenData: PromocodeCompleteScreenData,
) : ScreenDestination(controller, id) {

    /**
     * Exposes the constructor argument as the inherited screenData, typed as
     * PromocodeCompleteScreenData.
     */
    override val screenData: PromocodeCompleteScreenData = screenData
}
