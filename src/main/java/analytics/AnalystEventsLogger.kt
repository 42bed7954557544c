package analytics

import analytics.tracking.Analyst
import javax.inject.Inject

/**
 * Sends the events to the app's analyst, which fans them out to the analytics services.
 */
class AnalystEventsLogger @Inject constructor(private val analyst: Analyst) : EventsLogger {
    override fun logEvent(eventName: String, params: Map<String, String>) {
        analyst.logEvent(eventName, params)
    }
}
