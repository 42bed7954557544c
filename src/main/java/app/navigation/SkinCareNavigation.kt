/*
 * Opens ViewIdentifiers.skinCareFragment by default. The required SkinCareScreenData returned from
 * getScreenData is always passed as the navigation argument.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers
import face.yoga.skincare.domain.navigation.screendata.SkinCareScreenData

class SkinCareNavigation(
    controller: NavController,
    id: Int = ViewIdentifiers.skinCareFragment,
    private val screenData: SkinCareScreenData
) : BaseNavigation(controller, id) {
    override fun getScreenData(): SkinCareScreenData {
        return screenData
    }
}
