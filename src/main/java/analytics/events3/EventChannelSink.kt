/*
 * Routes each event to the EventDispatcher for its channel, creating it on first use; the lock
 * guards only the map, so dispatch runs outside it.
 */
package analytics.events3

import com.amplitude.eventbridge.EventChannel

class EventChannelSink : EventSink {

    private val lock = Any()
    private val dispatchers = mutableMapOf<EventChannel, EventDispatcher>()

    override fun dispatch(channel: EventChannel, event: AnalyticsEvent) {
        val dispatcher = synchronized(lock) { dispatchers.getOrPut(channel) { EventDispatcher(channel) } }
        dispatcher.dispatch(event)
    }
}
