/*
 * Navigation target for extraBooksConfirmPopup by default that carries an ExtraBookScreenData
 * given at construction.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers
import face.yoga.skincare.domain.navigation.screendata.ExtraBookScreenData

class ExtraBooksConfirmPopupDestination(
    controller: NavController,
    id: Int = ViewIdentifiers.extraBooksConfirmPopup,
    private val screenData: ExtraBookScreenData
) : BaseNavigation(controller, id) {
    /**
     * Returns the same ExtraBookScreenData passed to the constructor through BaseNavigation's
     * getScreenData.
     */
    override fun getScreenData() = screenData
}
