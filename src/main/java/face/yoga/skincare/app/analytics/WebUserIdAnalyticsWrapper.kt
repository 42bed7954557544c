/*
 * Adds a web_user_id entry, taken from the wrapped tracker's user id, to the extra parameters the
 * base tracker attaches for the analyst.
 */
package face.yoga.skincare.app.analytics

import analytics10.AnalyticsTracker
import analytics.tracking.Analyst
import analytics7.AbstractAnalyticsTracker
import kotlinx.coroutines.runBlocking

class WebUserIdAnalyticsWrapper(
    analyst: Analyst,
    private val amplitudeAnalytics: AnalyticsTracker,
) : AbstractAnalyticsTracker(analyst) {

    /**
     * runBlocking blocks the calling thread until getUserId returns, on every call.
     */
    private fun fetchWebUserIdParam(): Map<String, String> = runBlocking {
        mapOf("web_user_id" to amplitudeAnalytics.getUserId())
    }

    override fun getExtraParams(): Map<String, Any> = fetchWebUserIdParam()

    private companion object
}
