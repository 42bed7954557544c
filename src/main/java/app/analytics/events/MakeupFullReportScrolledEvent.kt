/*
 * Analytics event sent when the full makeup report is scrolled; its source becomes the placement
 * parameter through analyticsName.
 */
package app.analytics.events

import analytics3.AnalyticsEvent
import face.yoga.skincare.domain.entity.makeupreport.MakeupReportSource

data class MakeupFullReportScrolledEvent(
    private val source: MakeupReportSource,
) : AnalyticsEvent {
    override val eventName = "makeup_report_full_report_scrolled"
    override val params = mapOf(
        "placement" to source.analyticsName,
    )
}
