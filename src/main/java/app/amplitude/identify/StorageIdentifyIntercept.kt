/*
 * Collapses the first stored batch of identify events into that batch's first event, whose set map
 * becomes the union of all non-null set properties. Returns null when there is no batch or the
 * first batch is empty, and clear empties the whole storage.
 */
package app.amplitude.identify

import com.amplitude.core.events.IdentifyOperation
import events.AmplitudeEvent
import status.EventStorage

class StorageIdentifyIntercept(private val storage: EventStorage) : IdentifyIntercept {

    override suspend fun intercept(): AmplitudeEvent? {
        val identifyEvents = storage.getIdentifyEvents()
        if (identifyEvents.isNotEmpty() && identifyEvents[0].isNotEmpty()) {
            val identifyEventsList = identifyEvents[0]
            val firstEvent = identifyEventsList[0]
            // merge commands
            val updateEventProperties = firstEvent.eventProperties!![IdentifyOperation.SET.operationType] as MutableMap<String, Any?>
            val cleanProperties = IdentifyPropertyMerger.removeNullValues(updateEventProperties)
            // The first event is left out of the merge because its own properties are already in
            // cleanProperties.
            val otherIdentifyEvents = identifyEventsList.subList(1, identifyEventsList.size)
            val mergedProperties = IdentifyPropertyMerger.mergeIdentifyEvents(otherIdentifyEvents)
            // Later events override the first event's keys, and keys found only in the first event
            // survive.
            cleanProperties.putAll(mergedProperties)
            firstEvent.eventProperties!![IdentifyOperation.SET.operationType] = cleanProperties
            return firstEvent
        }
        return null
    }

    override suspend fun clear() {
        storage.clear()
    }
}
