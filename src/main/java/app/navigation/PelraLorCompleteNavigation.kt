/*
 * Builds a ScreenDestination whose default destination id is pelraLorCompleteFragment. The caller
 * must supply a PelraLorCompleteScreenData, which overrides screenData.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers
import face.yoga.skincare.domain.navigation.screendata.PelraLorCompleteScreenData

class PelraLorCompleteNavigation(
    controller: NavController,
    destinationId: Int = ViewIdentifiers.pelraLorCompleteFragment,
    override val screenData: PelraLorCompleteScreenData,
): ScreenDestination(controller, destinationId)
