/*
 * Adapts one placement to the EventCache interface. It builds the matcher for the placement's type
 * once at construction, then answers the track and pre-cache questions by delegating to that
 * matcher. The tracker id is the placement's event name.
 */
package matching

import app.placement.FixedSetPlacement
import placement.Placement
import app.placement.RepeatedPlacement
import com.dradario.custompromos.config.entities.domain.placement.PlacementType
import events.cache.EventCache

class PlacementTracker(placement: Placement) : EventCache {

    override val trackerId: String = placement.data.eventName

    override val eventConfig: Placement = placement

    private val emptyParams: EventParams = emptyMap()

    private val matcher: PlacementMatcher<Placement> = createMatcher(placement)

    /**
     * The cast must agree with data.type. A placement whose type tag and class differ throws
     * ClassCastException here, during construction.
     */
    private fun createMatcher(placement: Placement): PlacementMatcher<Placement> {
        val matcher: PlacementMatcher<Placement> = when(placement.data.type) {
            PlacementType.FIXED_SET -> FixedSetPlacementMatcher(placement as FixedSetPlacement)
            PlacementType.REPEATED -> RepeatedPlacementMatcher(placement as RepeatedPlacement)
        }
        return matcher
    }

    override fun shouldTrackEvent(
        eventName: String,
        eventParams: Map<String, String>?,
        eventOccurrenceNumber: EventOccurrenceNumber
    ): Boolean {
        // Checks the current occurrence with no look-ahead, unlike shouldPreCacheEvent, which adds
        // targetPreCacheStep.
        return matcher.matchesEvent(eventName, eventParams, eventOccurrenceNumber)
    }

    override fun shouldPreCacheEvent(
        eventName: String,
        eventParams: Map<String, String>?,
        eventOccurrenceNumber: EventOccurrenceNumber,
        targetPreCacheStep: Int
    ): Boolean {
        return matcher.matchesWithPreCacheStep(
            eventName,
            eventParams,
            eventOccurrenceNumber,
            targetPreCacheStep
        )
    }

}
