/*
 * Tracks session_start for every session start event. For sessions 1, 3, 5 and 10 it also tracks a
 * key built by EventNames.formatSessionsKey.
 */
package com.dradario.analytics.common.event.session.start

import app.events.FilteredEventHandler
import analytics12.EventSink
import analytics.events.AnalyticsEvent
import analytics2.EventNames
import app.session3.SessionStartEvent

class SessionStartHandler(private val logger: EventSink) : FilteredEventHandler<SessionStartEvent>() {

    override val filter: (AnalyticsEvent) -> Boolean = { it is SessionStartEvent }

    private val sessionNumbers = intArrayOf(1, 3, 5, 10)

    private fun logSessionStart() {
        logger.trackSimple("session_start")
    }

    private fun logSessionNumber(sessionNumber: Int) {
        // Any other number, such as 2 or 11, logs only session_start.
        if (sessionNumber in sessionNumbers) {
            logger.trackSimple(EventNames.formatSessionsKey(sessionNumber))
        }
    }

    override fun handleFilteredEvent(event: SessionStartEvent) {
        logSessionStart()
        logSessionNumber(event.sessionNumber)
    }
}
