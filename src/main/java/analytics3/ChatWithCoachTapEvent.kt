/*
 * Reports a tap on chat with coach; everything else comes from BaseAnalyticsEvent.
 */
package analytics3

class ChatWithCoachTapEvent : BaseAnalyticsEvent() {
    override val eventName: String get() = "chat_with_coach_tap"
}
