/*
 * Adds a "session" entry, holding the provider's current session count, to the extra parameters
 * this tracker supplies. The count is read again on every call.
 */
package analytics.session

import analytics.tracking.Analyst
import analytics7.AbstractAnalyticsTracker

/**
 * Class that adds session number tracking to analytics
 */
internal class SessionNumberParams(
    analyst: Analyst,
    private val sessionNumberProvider: SessionCountSource
) : AbstractAnalyticsTracker(analyst) {
    private fun sessionParam(): Pair<String, Int> = "session" to sessionNumberProvider.sessionCount()

    override fun getExtraParams(): Map<String, Any> = mapOf(sessionParam())
}
