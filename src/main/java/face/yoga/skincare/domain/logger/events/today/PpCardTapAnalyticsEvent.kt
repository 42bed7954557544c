package face.yoga.skincare.domain.logger.events.today

import analytics3.AnalyticsEvent

data class PpCardTapAnalyticsEvent(
        private val action: Action
) : AnalyticsEvent {


    private val eventName = "pp_card_tap"
    override fun getEventName(): String = eventName

    /**
     * The event name is always pp_card_tap; only the "tap" value tells the taps apart.
     */
    private val params = mapOf("tap" to action.analyticsName)
    override fun getParams(): Map<String, String> = params


    enum class Action(val analyticsName: String) {
        TODAY("today"),
        PAST_DAY("past_day"),
        FUTURE_DAY("future_day"),
        PREV_WEEK("previous_week"),
        NEXT_WEEK("next_week"),
        PROGRAM("program")
    }
}
