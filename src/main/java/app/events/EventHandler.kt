/*
 * Single-method contract for consuming analytics events, implemented by the composite and filtered
 * handlers.
 */
package app.events

import analytics.events.AnalyticsEvent

interface EventHandler {
    fun handle(event: AnalyticsEvent)
}
