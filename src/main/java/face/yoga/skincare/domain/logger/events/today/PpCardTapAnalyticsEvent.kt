/*
 * Records a program card tap as the fixed event pp_card_tap with one tap param. That param holds
 * the analytics name of the tapped target.
 */
package face.yoga.skincare.domain.logger.events.today

import analytics3.AnalyticsEvent

data class PpCardTapAnalyticsEvent(
        private val action: Action
) : AnalyticsEvent {


    override val eventName = "pp_card_tap"

    /**
     * The map always has exactly one entry.
     */
    override val params = mapOf("tap" to action.analyticsName)


    enum class Action(val analyticsName: String) {
        TODAY("today"),
        PAST_DAY("past_day"),
        FUTURE_DAY("future_day"),
        PREV_WEEK("previous_week"),
        NEXT_WEEK("next_week"),
        PROGRAM("program")
    }
}
