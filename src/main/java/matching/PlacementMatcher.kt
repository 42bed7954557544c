/*
 * Base for placement matchers. It holds the placement and the shared name-and-params test, and
 * subclasses add the count rule. The out variance lets a matcher of any subtype be used as
 * PlacementMatcher<Placement>.
 */
package matching

import placement.Placement

abstract class PlacementMatcher<out PlacementT : Placement>(protected val placement: PlacementT) {

    protected fun matchesEventNameAndParams(
        occurredEventName: String,
        occurredEventParams: EventParams?
    ): Boolean {
        val expectedEventName: String = placement.data.eventName
        val expectedEventParams: EventParams = placement.data.eventParams.orEmpty()
        val matchesEventName: Boolean = occurredEventName == expectedEventName
        // Every expected key-value pair must appear in the occurred params, but extra params are
        // allowed. A null or empty expected map means only the name is checked.
        val matchesEventParams: Boolean = occurredEventParams.orEmpty()
            .entries.containsAll(expectedEventParams.entries)
        return matchesEventName && matchesEventParams
    }

    abstract fun matchesWithPreCacheStep(
        eventName: String,
        eventParams: EventParams?,
        eventOccurrenceNumber: EventOccurrenceNumber,
        targetPreCacheStep: Int
    ): Boolean

    abstract fun matchesEvent(
        eventName: String,
        eventParams: EventParams?,
        eventOccurrenceNumber: EventOccurrenceNumber
    ): Boolean

}
