/*
 * Handles a collection tap by asking the view model to navigate to the collection details screen
 * for the id given when this handler was built.
 */
package face.yoga.skincare.app.today

import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.CollectionScreenData

internal class OnCollectionClicked(private val model: TodayViewModel, private val id: String) {
    suspend operator fun invoke() {
        // Opens collection details for this id, always with isFromAllCollections false.
        model.navigateTo(
            GeneralScreenType.COLLECTION_DETAILS,
            CollectionScreenData(
                id = id,
                isFromAllCollections = false
            )
        )
    }
}
