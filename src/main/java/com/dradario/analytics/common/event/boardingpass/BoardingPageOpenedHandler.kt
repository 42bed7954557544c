/*
 * Tracks a page-opened event only when the opened boarding page differs from the previous one, so
 * opening the same page several times in a row is reported once.
 */
package com.dradario.analytics.common.event.boardingpass

import boarding.BoardingEvent
import boarding.PageOpenedEvent
import app.events.FilteredEventHandler
import analytics12.EventSink
import analytics.events.AnalyticsEvent

class BoardingPageOpenedHandler(private val logger: EventSink) : FilteredEventHandler<BoardingEvent>() {

    override val filter: (AnalyticsEvent) -> Boolean = { it is PageOpenedEvent }

    /**
     * Set to -1 until a page is seen, and logPage skips -1, so an event with page id -1 is never
     * tracked.
     */
    private var lastPageId: Int = -1

    private fun logPage(pageId: Int) {
        if (pageId != -1) logger.trackSimple(PageOpenedEvent(pageId).eventName)
    }

    override fun handleFilteredEvent(event: BoardingEvent) {
        if (event is PageOpenedEvent) {
            val pageId = event.pageId
            if (pageId != lastPageId) {
                lastPageId = pageId
                logPage(pageId)
            }
        } else throw java.lang.IllegalStateException("Unknown event type")
    }

}
