package analytics

import analytics3.AnalyticsEvent

/**
 * Sent each time the Progress tab comes to the foreground.
 */
class ProgressScreenOpenedEvent : AnalyticsEvent {
    override val eventName = "progress_screen_open"
    override val params = emptyMap<String, String>()
}
