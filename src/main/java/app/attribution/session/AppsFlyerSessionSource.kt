/*
 * Analytics event carrying a session number and a fixed source label.
 */
package app.attribution.session

import analytics.events.AnalyticsEvent

internal class AppsFlyerSessionSource(val sessionNumber: Int) : AnalyticsEvent {
    val source: String = "appsflyer_source"
}
