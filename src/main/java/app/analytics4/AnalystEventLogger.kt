package app.analytics4

import analytics.tracking.Analyst
import app.analytics.EventTracker

/**
 * Adapter of Analyst Logger to EventTracker internal interface
 */
internal class AnalystEventLogger(
    private val analyst: Analyst
) : EventTracker {
    /**
     * Forwards the name and params as given, with no filtering or renaming here.
     */
    override fun trackEvent(eventName: String, params: Map<String, String>) {
        analyst.logEvent(eventName, params)
    }
}
