/*
 * Uses the action_login id unless another is given, and overrides screenData with a
 * LoginSourceScreenData that callers must pass.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds
import face.yoga.skincare.domain.navigation.screendata.LoginSourceScreenData

class LoginSourceRoute(
  controller: NavController,
  id: Int = FragmentIds.action_login,
  override val screenData: LoginSourceScreenData
) : ScreenDestination(controller, id)
