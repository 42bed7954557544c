/*
 * Matches events against a fixed set of occurrence numbers. An event matches when its name and
 * params match and its count is in eventNumbers.
 */
package matching

import app.placement.FixedSetPlacement

class FixedSetPlacementMatcher(placement: FixedSetPlacement) : PlacementMatcher<FixedSetPlacement>(placement) {

    private fun matchesPassedCount(
        eventName: String,
        eventParams: EventParams?,
        passedEventsCount: Int
    ): Boolean {
        return matchesEventNameAndParams(eventName, eventParams) && passedEventsCount in placement.eventNumbers
    }

    override fun matchesWithPreCacheStep(
        eventName: String,
        eventParams: EventParams?,
        eventOccurrenceNumber: EventOccurrenceNumber,
        targetPreCacheStep: Int
    ): Boolean {
        // Looks ahead by the pre-cache step. With eventNumbers {3, 5}, occurrence 2 and step 1
        // give count 3, so it matches.
        val passedEventsCount: Int = eventOccurrenceNumber + targetPreCacheStep
        return matchesPassedCount(eventName, eventParams, passedEventsCount)
    }

    override fun matchesEvent(eventName: String, eventParams: EventParams?, eventOccurrenceNumber: EventOccurrenceNumber): Boolean {
        return matchesPassedCount(eventName, eventParams, eventOccurrenceNumber)
    }

}
