package app.attribution.session

import app.analytics.AnalyticsEvent

/**
 * The source string is the same for every instance; only sessionNumber varies.
 */
internal class AppsFlyerSessionSource(val sessionNumber: Int) : AnalyticsEvent {
    override val source: String = "appsflyer_source"
}
