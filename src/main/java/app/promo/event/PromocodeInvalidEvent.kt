/*
 * Analytics event for a rejected promo code, with the code as its only parameter.
 */
package app.promo.event

import analytics3.AnalyticsEvent

data class PromocodeInvalidEvent(
    private val code: String
) : AnalyticsEvent {

    override val eventName: String = "promo_code_invalid"
    override val params: Map<String, String> = mapOf("code" to code)
}
