/*
 * Receives the days since the last app reset and each tracked event.
 */
package analytics.events4

interface AnalyticsListener {
    fun onDaysSinceReset(daysSinceLastAppReset: Int)
    fun trackEvent(event: AnalyticsEvent)
}
