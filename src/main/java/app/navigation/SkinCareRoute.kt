/*
 * Targets skinCareFragment by default through ScreenDestination. The SkinCareScreenData must be
 * supplied and overrides the base screenData property.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds
import face.yoga.skincare.domain.navigation.screendata.SkinCareScreenData

class SkinCareRoute(
    controller: NavController,
    id: Int = FragmentIds.skinCareFragment,
    override val screenData: SkinCareScreenData
) : ScreenDestination(controller, id)
