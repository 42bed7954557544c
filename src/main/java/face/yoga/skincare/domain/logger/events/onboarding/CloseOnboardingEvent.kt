package face.yoga.skincare.domain.logger.events.onboarding

import analytics3.AnalyticsEvent

/**
 * Sent when the user leaves an onboarding step with a choice: the step's index and, under the
 * selection's key, the chosen value (left out when null).
 */
data class CloseOnboardingEvent(
    private val stepIndex: Int,
    private val selection: ParamSelection,
    private val value: String?,
) : AnalyticsEvent {
    override val eventName = "onboarding_step_close"
    override val params = buildMap {
        put("step", stepIndex.toString())
        value?.let { put(selection.description, it) }
    }
}
