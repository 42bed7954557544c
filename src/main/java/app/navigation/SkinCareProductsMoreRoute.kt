/*
 * Targets skinCareMoreProductsFragment by default through ScreenDestination. The required
 * SkinCareProductsMoreScreenData is exposed to the base class as its screenData override.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers as FragmentIds
import face.yoga.skincare.domain.navigation.screendata.SkinCareProductsMoreScreenData

class SkinCareProductsMoreRoute(
    controller: NavController,
    id: Int = FragmentIds.skinCareMoreProductsFragment,
    override val screenData: SkinCareProductsMoreScreenData
) : ScreenDestination(controller, id)
