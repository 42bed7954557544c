package appsflyer

import analytics.tracking.EventFilter

/**
 * Adds no restriction of its own: every event passes.
 */
class DefaultEventFilter : EventFilter {
    override fun acceptEvent(eventName: String, params: Map<String, String>): Boolean = true
}
