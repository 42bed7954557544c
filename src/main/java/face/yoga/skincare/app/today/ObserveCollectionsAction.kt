/*
 * Narrows the collection cards on Today to the collections the current user is enrolled in. It
 * looks up the stored collection ids, takes one snapshot of all collections, and puts the filtered
 * list into each collection card of the section state.
 */
package face.yoga.skincare.app.today

import face.yoga.skincare.app.today.models.TodayCard.TodayCardCollection

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update

/**
 * Coordinates the observe-collections use case for the Today screen.
 */
internal class ObserveCollectionsAction(
    private val model: TodayViewModel,
) {
    suspend operator fun invoke() {
        // Without a user identifier, the lookup uses the shared "general" key.
        val userIdentifier = model.authResolver.currentUserIdentifier() ?: "general"
        val collectionIds = model.courseProgressRepository.collectionIdsFor(userIdentifier)

        // Only the first emission is used. An empty flow leaves the state unchanged.
        model.coursesRepository.collections().firstOrNull()?.let { allCollections ->
            val subscribedCollections = allCollections.filter { it.identifier in collectionIds }
            // Items other than collection cards are kept as they are.
            model.getSectionState().update { state ->
                state.copy(
                    coursesList = state.coursesList.map { item ->
                        when (item) {
                            is TodayCardCollection -> item.withCollections(subscribedCollections)
                            else -> item
                        }
                    }
                )
            }
        }
    }
}
