/*
 * Delivers events for one channel to a handler, holding them in a bounded queue while no handler
 * is set.
 */
package analytics.events3

import com.amplitude.eventbridge.EventChannel
import java.util.concurrent.ArrayBlockingQueue

class EventDispatcher(private val channel: EventChannel) {

    /**
     * The handler that receives the events; setting one hands it the events held so far.
     */
    var delegate: EventHandler? = null
        set(value) {
            val held = mutableListOf<AnalyticsEvent>()
            synchronized(lock) {
                field = value
                if (value != null) pendingEvents.drainTo(held)
            }
            // The handler runs outside the lock so its code never executes while the lock is held;
            // held events are handed over in arrival order.
            held.forEach { value?.handle(channel, it) }
        }
    private val pendingEvents = ArrayBlockingQueue<AnalyticsEvent>(512)
    private val lock = Any()

    fun dispatch(event: AnalyticsEvent) {
        // Checking and reading the handler under the same lock means each event is either queued
        // or handed over, never both.
        val currentDelegate = synchronized(lock) {
            if (delegate == null) {
                // offer returns false and drops the event once 512 events are already waiting.
                pendingEvents.offer(event)
            }
            delegate
        }
        currentDelegate?.handle(channel, event)
    }

    companion object
}
