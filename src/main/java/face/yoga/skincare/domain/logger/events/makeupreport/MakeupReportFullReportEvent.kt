package face.yoga.skincare.domain.logger.events.makeupreport

import analytics3.AnalyticsEvent
import face.yoga.skincare.domain.entity.makeupreport.MakeupReportSource

/**
 * Sent when a screen of the makeup report (the full report or a shape report) is shown.
 */
data class MakeupReportFullReportEvent(
    private val screen: MakeupReportScreen,
    private val source: MakeupReportSource,
) : AnalyticsEvent {
    override val eventName = "makeup_report_screen_view"
    override val params = mapOf("screen" to screen.analyticsName, "source" to source.analyticsName)
}
