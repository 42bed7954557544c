/*
 * Passes a NavController and a destination id, by default the skin-care product fragment, to
 * ScreenDestination. It requires a SkinCareProductScreenData as screenData.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers
import face.yoga.skincare.domain.navigation.screendata.SkinCareProductScreenData

class SkinCareProductNavigation(
    controller: NavController,
    destinationId: Int = ViewIdentifiers.skinCareProductFragment,
    override val screenData: SkinCareProductScreenData,
): ScreenDestination(controller, destinationId)
