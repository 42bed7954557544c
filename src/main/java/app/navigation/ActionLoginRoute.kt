/*
 * Targets the login action id unless another id is passed, and keeps login source screen data
 * fixed at construction.
 */
package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.resources5.ViewIdentifiers
import face.yoga.skincare.domain.navigation.screendata.LoginSourceScreenData

class ActionLoginRoute constructor(
    controller: NavController,
    @IdRes id: Int = ViewIdentifiers.action_login,
    private val screenData: LoginSourceScreenData
) : BaseNavigation(controller, id) {

    /**
     * Returns the constructor's screen data as is.
     */
    override fun getScreenData(): LoginSourceScreenData = screenData
}
