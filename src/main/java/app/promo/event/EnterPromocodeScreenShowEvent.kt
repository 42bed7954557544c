/*
 * Analytics event for showing the promo-code screen; its source is settings when opened from
 * settings, otherwise paywall.
 */
package app.promo.event

import analytics3.AnalyticsEvent

data class EnterPromocodeScreenShowEvent(
    private val isFromSettings: Boolean,
) : AnalyticsEvent {

    override val eventName: String = "enter_promo_code_screen_show"
    override val params: Map<String, String> = mapOf("source" to if (isFromSettings) "settings" else "paywall")
}
