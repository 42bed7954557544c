/*
 * Supplies analytics event properties holding one "session" entry, whose value is read from the
 * session number provider on every call.
 */
package analytics.session

import analytics.AnalyticsBase
import analytics.analyst.Dependency

class SessionAnalytics(
    analyst: Dependency,
    private val sessionNumberProvider: SessionNumberProvider
) : AnalyticsBase(analyst) {
    private fun sessionEntry() = "session" to sessionNumberProvider.sessionNumber()
    override fun eventProperties(): Map<String, Any> = mapOf(sessionEntry())
}
