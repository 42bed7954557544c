/*
 * Gives ScreenDestination a NavController and a destination id, by default the rate-us store
 * fragment. It carries a required RateUsScreenData as screenData.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers
import face.yoga.skincare.domain.navigation.screendata.RateUsScreenData

class RateUsStoreNavigation(
    controller: NavController,
    destinationId: Int = ViewIdentifiers.rateUsStoreFragment,
    override val screenData: RateUsScreenData
): ScreenDestination(controller, destinationId)
