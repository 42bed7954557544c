/*
 * Analytics event for tapping the promo-code entry button; it overrides only the name.
 */
package app.promo.event

import analytics3.BaseAnalyticsEvent

class EnterPromocodeButtonTapEvent: BaseAnalyticsEvent() {

    override val eventName: String = "enter_promo_code_button_tap"
}
