/*
 * Targets skinCareProductFragment by default through ScreenDestination. The
 * SkinCareProductScreenData must be supplied, since it overrides screenData and has no default.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds
import face.yoga.skincare.domain.navigation.screendata.SkinCareProductScreenData

class SkinCareProductRoute(
    controller: NavController,
    id: Int = FragmentIds.skinCareProductFragment,
    override val screenData: SkinCareProductScreenData
) : ScreenDestination(controller, id)
