package face.yoga.skincare.domain.logger.events.makeupreport

import analytics3.AnalyticsEvent
import face.yoga.skincare.domain.entity.makeupreport.MakeupReportStep

/**
 * Sent once a shape report's second card has been scrolled into view.
 */
data class StepScrolledEvent(
    private val currentStep: MakeupReportStep,
) : AnalyticsEvent {
    override val eventName = "makeup_report_step_scrolled"
    override val params = mapOf("step" to currentStep.analyticsName)
}
