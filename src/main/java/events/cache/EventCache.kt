/*
 * Decides whether an event should be tracked or pre-cached, based on its name, its parameters and
 * its occurrence number. Implementations also expose a tracker id and a Placement configuration.
 */
package events.cache

import placement.Placement

interface EventCache {

    val trackerId: String
    val eventConfig: Placement

    fun shouldTrackEvent(
            eventName: String,
            eventParams: Map<String, String>?,
            eventOccurrenceNumber: Int
    ): Boolean

    fun shouldPreCacheEvent(
            eventName: String,
            eventParams: Map<String, String>?,
            eventOccurrenceNumber: Int,
            targetPreCacheStep: Int
    ): Boolean
}
