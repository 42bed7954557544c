/*
 * Analytics event for opening one of the makeup report screens; the params map sends both the
 * screen and the source placement as their analyticsName strings.
 */
package app.analytics.events

import analytics3.AnalyticsEvent
import face.yoga.skincare.domain.entity.makeupreport.MakeupReportSource
import face.yoga.skincare.domain.logger.events.makeupreport.MakeupReportScreen

data class MakeupReportScreenOpenEvent(
    private val screen: MakeupReportScreen,
    private val source: MakeupReportSource,
) : AnalyticsEvent {
    override val eventName = "makeup_report_screen_open"
    override val params = mapOf(
        "screen" to screen.analyticsName,
        "placement" to source.analyticsName,
    )
}
