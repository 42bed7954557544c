package face.yoga.skincare.domain.logger.events.onboarding

import analytics3.AnalyticsEvent

/** Sent when an onboarding step is shown, with the step's index. */
data class OpenOnboardingEvent(private val stepIndex: Int) : AnalyticsEvent {
    override val eventName = "onboarding_step_open"
    override val params = mapOf("step" to stepIndex.toString())
}
