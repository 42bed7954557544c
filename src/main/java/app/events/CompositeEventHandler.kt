/*
 * Fans each event out to every added handler in insertion order; += is shorthand for addHandler,
 * and a handler added twice runs twice.
 */
package app.events

import analytics.events.AnalyticsEvent

internal class CompositeEventHandler : EventHandler {

    private val handlers = mutableListOf<EventHandler>()

    override fun handle(event: AnalyticsEvent) {
        handlers.forEach {
            it.handle(event)
        }
    }

    fun addHandler(handler: EventHandler) {
        handlers.add(handler)
    }

    operator fun plusAssign(handler: EventHandler) {
        addHandler(handler)
    }
}
