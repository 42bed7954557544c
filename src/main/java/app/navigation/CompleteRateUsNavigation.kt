/*
 * Gives ScreenDestination a NavController and a destination id, by default the complete rate-us
 * fragment. It carries a required RateUsScreenData as screenData.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers
import face.yoga.skincare.domain.navigation.screendata.RateUsScreenData

class CompleteRateUsNavigation(
    controller: NavController,
    destinationId: Int = ViewIdentifiers.completeRateUsFragment,
    override val screenData: RateUsScreenData
): ScreenDestination(controller,destinationId)
