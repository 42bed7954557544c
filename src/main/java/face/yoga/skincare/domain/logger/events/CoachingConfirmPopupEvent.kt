/*
 * Only event names for the coaching confirm popup; this class implements no AnalyticsEvent.
 */
package face.yoga.skincare.domain.logger.events

class CoachingConfirmPopupEvent {
    enum class Action(val eventName: String) {
        SHOW("coaching_confirm_popup_show"),
        CLOSE("coaching_confirm_popup_close"),
    }
}
