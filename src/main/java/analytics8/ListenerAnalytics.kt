package analytics8

import analytics.events4.AnalyticsEvent
import analytics.events4.AnalyticsListener
import analytics.tracking.NoOpAnalyst
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The analyst that passes every logged event on to the promo engine (set with setListener), so
 * that config placements can show promos on app events. Events logged before a listener is set
 * are not kept.
 */
@Singleton
class ListenerAnalytics @Inject constructor() : NoOpAnalyst(true) {

    @Volatile
    private var listener: AnalyticsListener? = null

    fun setListener(listener: AnalyticsListener) {
        this.listener = listener
    }

    override fun logEvent(event: String, params: Map<String, String>) {
        listener?.trackEvent(AnalyticsEvent.create(event, params))
    }

    override fun logBareEvent(event: String) {
        listener?.trackEvent(AnalyticsEvent.create(event))
    }

    override fun logTimedEvent(event: String, params: Map<String, String>, timed: Boolean) {
        logEvent(event, params)
    }

    override fun logTimedBareEvent(event: String, timed: Boolean) {
        logBareEvent(event)
    }
}
