/*
 * Merges the set-operation property maps of identify events into one map, and drops null values so
 * they never erase values set earlier.
 */
package app.amplitude.identify

import com.amplitude.core.events.IdentifyOperation
import com.amplitude.core.events.BaseEvent as AmplitudeEvent

object IdentifyPropertyMerger {

    fun removeNullValues(map: Map<String, Any?>): MutableMap<String, Any?> {
        val filtered = mutableMapOf<String, Any?>()
        for ((key, value) in map) {
            if (value != null) {
                filtered[key] = value
            }
        }
        return filtered.toMutableMap()
    }

    fun mergeIdentifyEvents(events: List<AmplitudeEvent>): Map<String, Any?> {
        val accumulatedProperties = mutableMapOf<String, Any?>()
        // Events apply in list order, so the later non-null value wins: {a:1,b:5} then
        // {a:2,b:null} gives {a:2,b:5}.
        for (otherEvent in events) {
            val setProperties = otherEvent.eventProperties!![IdentifyOperation.SET.operationType] as MutableMap<String, Any?>
            accumulatedProperties.putAll(removeNullValues(setProperties))
        }
        return accumulatedProperties
    }
}
