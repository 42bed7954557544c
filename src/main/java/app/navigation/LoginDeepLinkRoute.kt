/*
 * Targets loginDeepLinkFragment by default through ScreenDestination. The DeepLinkLoginScreenData
 * is required and becomes the overriding screenData seen by the base class.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds
import face.yoga.skincare.domain.navigation.screendata.DeepLinkLoginScreenData

class LoginDeepLinkRoute(
    controller: NavController,
    id: Int = FragmentIds.loginDeepLinkFragment,
    override val screenData: DeepLinkLoginScreenData
) : ScreenDestination(controller, id)
