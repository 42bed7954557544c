/*
 * Analytics event for closing the promo-code screen, reporting the entered code and whether
 * continue or back was tapped.
 */
package app.promo.event

import analytics3.AnalyticsEvent

data class EnterPromocodeScreenCloseEvent(
    private val code: String,
    private val isContinueTapped: Boolean,
) : AnalyticsEvent {

    override val eventName: String = "enter_promo_code_screen_close"
    override val params: Map<String, String> = mapOf("code" to code, "tap" to if (isContinueTapped) "continue" else "back")
}
