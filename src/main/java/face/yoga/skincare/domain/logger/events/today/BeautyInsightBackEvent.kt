package face.yoga.skincare.domain.logger.events.today

import analytics3.AnalyticsEvent

/** The beauty insight screen was left with back. */
class BeautyInsightBackEvent : AnalyticsEvent {
    override val eventName = "skin_care_beauty_insight_closed"
    override val params: Map<String, String> = emptyMap()
}
