package face.yoga.skincare.domain.logger.events.makeupreport

import analytics3.AnalyticsEvent
import face.yoga.skincare.domain.entity.makeupreport.MakeupReportSource
import face.yoga.skincare.domain.entity.makeupreport.MakeupReportStep

/**
 * Sent when a face part (face, eyes, nose, lips) is tapped on the full makeup report.
 */
data class MakeupReportStepClickedEvent(
    private val step: MakeupReportStep,
    private val source: MakeupReportSource,
) : AnalyticsEvent {
    override val eventName = "makeup_report_step_clicked"
    override val params = mapOf("step" to step.analyticsName, "source" to source.analyticsName)
}
