/*
 * Analytics event for the plan activation popup; the error flag picks the event name, and params
 * always carry the code and a lifetime offer.
 */
package app.promo.event

import analytics3.AnalyticsEvent

data class PlanActivationPopupShowEvent(
    private val code: String,
    private val isError: Boolean,
) : AnalyticsEvent {

    override val eventName: String = if (isError) "plan_activation_error_popup_show" else "plan_activation_popup_show"
    override val params: Map<String, String> = mapOf("code" to code, "offer" to "lifetime_subscription")
}
