package analytics

import analytics3.BaseAnalyticsEvent

/**
 * Sent each time the disclaimer screen is shown; it carries no params.
 */
class DisclaimerEvent : BaseAnalyticsEvent() {
    override val eventName = "disclaimer_screen_open"
}
