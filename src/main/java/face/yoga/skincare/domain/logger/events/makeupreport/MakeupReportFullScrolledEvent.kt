package face.yoga.skincare.domain.logger.events.makeupreport

import analytics3.AnalyticsEvent
import face.yoga.skincare.domain.entity.makeupreport.MakeupReportSource

/**
 * Sent once the full makeup report has been scrolled to its end.
 */
data class MakeupReportFullScrolledEvent(
    private val source: MakeupReportSource,
) : AnalyticsEvent {
    override val eventName = "makeup_report_full_scrolled"
    override val params = mapOf("source" to source.analyticsName)
}
