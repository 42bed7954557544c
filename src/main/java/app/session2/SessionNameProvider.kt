/*
 * Implements AnalyticsEvent and exposes a fixed session name string.
 */
package app.session2

import analytics.events.AnalyticsEvent

class SessionNameProvider : AnalyticsEvent {
    val sessionName = "day_1_session"
}
