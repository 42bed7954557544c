/*
 * Targets the end-training dialog id by default and carries end-dialog screen data fixed at
 * construction.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.resources5.ViewIdentifiers
import face.yoga.skincare.domain.navigation.screendata.EndDialogScreenData

class EndTrainingDialogRoute constructor(
    controller: NavController,
    @IdRes id: Int = ViewIdentifiers.endTrainingDialogFragment,
    private val screenData: EndDialogScreenData
) : BaseNavigation(controller, id) {

    /**
     * Returns the stored screen data unchanged.
     */
    override fun getScreenData(): EndDialogScreenData = screenData
}
