/*
 * Adapts the injected Analyst to EventSender, passing every sendEvent to logEvent with name and
 * parameters unchanged.
 */
package analytics10

import analytics.tracking.Analyst
import analytics11.EventSender
import javax.inject.Inject

class AnalyticsForwarder @Inject constructor(
    private val analyst: Analyst,
) : EventSender {
    override fun sendEvent(eventName: String, eventParams: Map<String, String>) {
        analyst.logEvent(eventName, eventParams)
    }
}
