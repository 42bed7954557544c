/*
 * Edit-profile-details fragment target whose getScreenData returns the EditProfileScreenData given
 * at construction.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers
import face.yoga.skincare.domain.navigation.screendata.EditProfileScreenData

/**
 * Because screenData follows the defaulted id, callers that omit id must pass screenData by name.
 */
class EditProfileDetailsDestination(
    controller: NavController,
    id: Int = ViewIdentifiers.editProfileDetailsFragment,
    private val screenData: EditProfileScreenData
) : BaseNavigation(controller, id) {
    override fun getScreenData(): EditProfileScreenData {
        return screenData
    }
}
