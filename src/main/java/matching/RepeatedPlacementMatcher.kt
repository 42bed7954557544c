/*
 * Matches events that recur every deltaEventsCount occurrences, starting from occurrence
 * startEventsCount.
 */
package matching

import app.placement.RepeatedPlacement

class RepeatedPlacementMatcher(placement: RepeatedPlacement) : PlacementMatcher<RepeatedPlacement>(placement) {

    private fun matchesRepeatedCount(
        eventName: String,
        eventParams: EventParams?,
        passedEventsCount: Int
    ): Boolean {
        // The zero check avoids division by zero in the modulo. The non-negative check is needed
        // because in Kotlin -4 % 4 is 0, so occurrences before the start would otherwise match.
        return matchesEventNameAndParams(eventName, eventParams) &&
                placement.deltaEventsCount != 0 &&
                passedEventsCount >= 0 &&
                passedEventsCount % placement.deltaEventsCount == 0
    }

    override fun matchesWithPreCacheStep(
        eventName: String,
        eventParams: EventParams?,
        eventOccurrenceNumber: EventOccurrenceNumber,
        targetPreCacheStep: Int
    ): Boolean {
        // With start 3 and delta 4, occurrences 3, 7 and 11 match. Occurrence 6 with step 1 gives
        // count 4, which also matches.
        val repeatedCount: Int = eventOccurrenceNumber + targetPreCacheStep - placement.startEventsCount
        return matchesRepeatedCount(eventName, eventParams, repeatedCount)
    }

    override fun matchesEvent(eventName: String, eventParams: EventParams?, eventOccurrenceNumber: EventOccurrenceNumber): Boolean {
        val repeatedCount: Int = eventOccurrenceNumber - placement.startEventsCount
        return matchesRepeatedCount(eventName, eventParams, repeatedCount)
    }

}
