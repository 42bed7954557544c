package app.session2

import t3.AnalyticsEvent

class SessionNameProvider : AnalyticsEvent {
    /**
     * The same fixed session name for every instance.
     */
    override val sessionName = "day_1_session"
}
