package analytics3

/**
 * Declares only the event name; everything else is inherited from BaseAnalyticsEvent.
 */
class ChatWithCoachTapEvent : BaseAnalyticsEvent() {
    override fun getEventName(): String = "chat_with_coach_tap"
}
