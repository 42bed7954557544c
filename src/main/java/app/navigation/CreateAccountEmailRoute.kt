/*
 * Targets the create-account email fragment id by default and holds the login source screen data
 * given at construction.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.resources5.ViewIdentifiers
import face.yoga.skincare.domain.navigation.screendata.LoginSourceScreenData

class CreateAccountEmailRoute constructor(
    controller: NavController,
    @IdRes id: Int = ViewIdentifiers.createAccountEmailFragment,
    private val screenData: LoginSourceScreenData
) : BaseNavigation(controller, id) {

    /**
     * Returns the constructor's screen data without change.
     */
    override fun getScreenData(): LoginSourceScreenData = screenData
}
