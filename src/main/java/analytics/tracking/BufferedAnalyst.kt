/*
 * Buffers logged events until the subclass is marked ready, then forwards them through the
 * EventSender methods. Each log call copies params into a CachedEvent. Before ready, the event is
 * queued while queueing is on and dropped while it is off. markReady runs the subclass initialize
 * once, then flushes the queue in order under the queue lock, and later events go straight to the
 * sender.
 */
package analytics.tracking

import java.util.LinkedList

abstract class BufferedAnalyst : EventSender, Analyst {

    @Volatile
    private var ready = false

    @Volatile
    private var initialized = false

    private val queue = LinkedList<CachedEvent>()

    @Volatile
    private var queueing = true

    private fun enqueueEvent(event: String, params: Map<String, String>, timed: Boolean) {
        // toMap copies params, so later changes to the caller's map do not alter a queued event.
        val cachedEvent = CachedEvent(event, params.toMap(), timed)
        when {
            ready -> dispatchEvent(cachedEvent)
            queueing -> synchronized(queue) {
                // ready is checked again inside the lock so that an event racing with markReady is
                // sent directly rather than queued after the flush has already run.
                if (ready) dispatchEvent(cachedEvent) else queue.add(cachedEvent)
            }
        }
    }

    /**
     * Picks the sender from two facts, empty params and the timed flag; for example, empty params
     * with timed true goes to sendTimedBareEvent.
     */
    private fun dispatchEvent(event: CachedEvent) {
        when {
            event.params.isEmpty() && !event.timed -> sendBareEvent(event.name)

            event.params.isEmpty() && event.timed -> sendTimedBareEvent(event.name, event.timed)

            event.params.isNotEmpty() && !event.timed -> sendEvent(event.name, event.params)

            event.params.isNotEmpty() && event.timed -> sendTimedEvent(
                event.name,
                event.params,
                event.timed
            )
        }
    }

    private fun flushQueue() {
        synchronized(queue) {
            for (event in queue) {
                dispatchEvent(event)
            }
            queue.clear()
        }
    }

    open fun setQueueing(enabled: Boolean) {
        queueing = enabled
    }

    /**
     * initialize runs before ready is set, so queued events always reach a sender that has been
     * initialized.
     */
    open fun markReady() {
        if (!initialized) {
            initialize()
            initialized = true
        }

        synchronized(queue) {
            ready = true

            // Flushing inside the same lock that sets ready keeps queued events ahead of any new
            // event in delivery order.
            if (queue.isNotEmpty()) {
                flushQueue()
            }
        }
    }

    /**
     * After this, new events are queued again when queueing is on, or dropped when it is off.
     */
    open fun markNotReady() {
        ready = false
    }

    override fun logEvent(event: String, params: Map<String, String>) =
        enqueueEvent(event, params, false)

    override fun logBareEvent(event: String) = enqueueEvent(event, emptyMap(), false)

    override fun logTimedEvent(event: String, params: Map<String, String>, timed: Boolean) =
        enqueueEvent(event, params, timed)

    override fun logTimedBareEvent(event: String, timed: Boolean) =
        enqueueEvent(event, emptyMap(), timed)
}
