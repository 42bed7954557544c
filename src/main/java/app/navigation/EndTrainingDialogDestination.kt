/*
 * Targets the endTrainingDialogFragment id through ScreenDestination and requires an
 * EndDialogScreenData, which has no default.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds
import face.yoga.skincare.domain.navigation.screendata.EndDialogScreenData

class EndTrainingDialogDestination(
    controller: NavController,
    @IdRes id: Int = FragmentIds.endTrainingDialogFragment,
    screenData: EndDialogScreenData,
) : ScreenDestination(controller, id) {

    /**
     * Exposes the constructor argument as the inherited screenData, typed narrowly.
     */
    override val screenData: EndDialogScreenData = screenData
}
