/*
 * Adapts Analyst to AnalyticsSink: events with parameters go to logEvent and bare events to
 * logBareEvent, with arguments passed through unchanged.
 */
package analytics13

import analytics.tracking.Analyst
import app.analytics3.AnalyticsSink

/**
 * Analytics Adapter class that implements AnalyticsSink interface
 */
class AnalyticsAdapter(
    private val analyst: Analyst
) : AnalyticsSink {
    override fun trackEventWithParams(event: String, params: Map<String,String>) {
        analyst.logEvent(event, params)
    }

    override fun trackEvent(event: String) {
        analyst.logBareEvent(event)
    }
}
