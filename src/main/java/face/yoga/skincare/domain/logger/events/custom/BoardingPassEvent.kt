package face.yoga.skincare.domain.logger.events.custom

import analytics3.AnalyticsEvent

/** The user left the onboarding without a subscription, toward the paywall the attribution picked. */
class BoardingPassEvent(campaign: String, mediaSource: String, adSet: String, purchaseType: String) : AnalyticsEvent {
    override val eventName: String = "onboarding_boarding_pass_free"
    override val params: Map<String, String> = mapOf(
        "campaign" to campaign,
        "media_source" to mediaSource,
        "adset" to adSet,
        "screen_id" to purchaseType,
    )
}
