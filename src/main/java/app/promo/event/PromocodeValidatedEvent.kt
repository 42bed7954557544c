/*
 * Analytics event for an accepted promo code, sending the code and a fixed lifetime-subscription
 * offer.
 */
package app.promo.event

import analytics3.AnalyticsEvent

data class PromocodeValidatedEvent(
    private val code: String
) : AnalyticsEvent {

    override val eventName: String = "promo_code_validated"
    override val params: Map<String, String> = mapOf("code" to code, "offer" to "lifetime_subscription")
}
