/*
 * Opens ViewIdentifiers.focusAreaFragment by default. The required FocusAreaScreenData returned
 * from getScreenData is always passed as the navigation argument.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers
import face.yoga.skincare.domain.navigation.screendata.FocusAreaScreenData

class FocusAreaNavigation(
    controller: NavController,
    id: Int = ViewIdentifiers.focusAreaFragment,
    private val screenData: FocusAreaScreenData
) : BaseNavigation(controller, id) {
    override fun getScreenData(): FocusAreaScreenData {
        return screenData
    }
}
