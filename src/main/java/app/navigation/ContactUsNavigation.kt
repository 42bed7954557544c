/*
 * Opens ViewIdentifiers.contactUsWebFragment by default. Overriding getScreenData with the
 * required ContactUsScreenData makes BaseNavigation.onResult always send it as an argument.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers
import face.yoga.skincare.domain.navigation.screendata.ContactUsScreenData

class ContactUsNavigation(
    controller: NavController,
    id: Int = ViewIdentifiers.contactUsWebFragment,
    private val screenData : ContactUsScreenData
) : BaseNavigation(controller, id) {
    override fun getScreenData(): ContactUsScreenData {
        return screenData
    }
}
