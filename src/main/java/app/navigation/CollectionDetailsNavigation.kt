/*
 * Targets the collection details fragment by default through ScreenDestination. It overrides
 * screenData with a CollectionScreenData that the caller must supply.
 */
package app.navigation

import androidx.navigation.NavController
import app.resources5.ViewIdentifiers
import face.yoga.skincare.domain.navigation.screendata.CollectionScreenData

class CollectionDetailsNavigation(
    controller: NavController,
    destinationId: Int = ViewIdentifiers.collectionDetailsFragment,
    override val screenData: CollectionScreenData,
): ScreenDestination(controller, destinationId)
