/*
 * Builds a ScreenDestination whose default destination is the skin-care more-products fragment.
 * The caller must supply a SkinCareProductsMoreScreenData, which overrides screenData.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers
import face.yoga.skincare.domain.navigation.screendata.SkinCareProductsMoreScreenData

class SkinCareMoreProductsNavigation(
    controller: NavController,
    destinationId: Int = ViewIdentifiers.skinCareMoreProductsFragment,
    override val screenData: SkinCareProductsMoreScreenData,
): ScreenDestination(controller, destinationId)
