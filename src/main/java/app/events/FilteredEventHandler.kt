/*
 * Base for handlers that act on a subset of events: handle runs the filter and passes only
 * accepted events to handleFilteredEvent, cast to T.
 */
package app.events

import boarding.BoardingEvent
import analytics.events.AnalyticsEvent
import com.dradario.analytics.common.event.boardingpass.BoardingPassHandler

abstract class FilteredEventHandler<in T> : EventHandler {

    abstract val filter: (AnalyticsEvent) -> Boolean

    final override fun handle(event: AnalyticsEvent) {
        if (filter.invoke(event)) {
            // The cast is unchecked under erasure, so filter must admit only events that are T.
            handleFilteredEvent(event as T)
        }
    }

    abstract fun handleFilteredEvent(event: T)

    protected fun logUnhandled(event: BoardingEvent) {
        println("${BoardingPassHandler::class.java} skips ${event::class.java}")
        println("${event::class.java} should be handled by another${EventHandler::class.java}")
    }
}
