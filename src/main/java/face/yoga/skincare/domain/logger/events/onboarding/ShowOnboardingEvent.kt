package face.yoga.skincare.domain.logger.events.onboarding

import analytics3.AnalyticsEvent

/** Sent each time the first onboarding screen is shown. */
object ShowOnboardingEvent : AnalyticsEvent {
    override val eventName = "onboarding_show"
    override val params = emptyMap<String, String>()
}
