/*
 * Delete-photo dialog target whose getScreenData returns the DeletePhotoScreenData it was built
 * with.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers
import face.yoga.skincare.domain.navigation.screendata.DeletePhotoScreenData

/**
 * Because screenData follows the defaulted id, callers that omit id must pass screenData by name.
 */
class DeletePhotoDestination(
    controller: NavController,
    id: Int = ViewIdentifiers.deletePhotoDialog,
    private val screenData: DeletePhotoScreenData
) : BaseNavigation(controller, id) {
    override fun getScreenData(): DeletePhotoScreenData = screenData
}
