package face.yoga.skincare.domain.logger.events.attribution

import analytics3.AnalyticsEvent

/** The install's attribution values, as AppsFlyer gave them. */
class AttributionEvent(override val params: Map<String, String>) : AnalyticsEvent {
    override val eventName: String = "attribution"
}
