/*
 * Builds an analytics event for the extras management flow: the action picks the event name, and
 * the params always hold the guide and a fixed today_tab placement, plus tap and error only when
 * they are given.
 */
package face.yoga.skincare.domain.logger.events

import analytics3.AnalyticsEvent

data class ExtraBooksAnalyticsEvent(
    private val action: Action,
    private val guide: String,
    private val tap: Boolean? = null,
    private val error: String? = null,
) : AnalyticsEvent {
    enum class Action(val eventName: String) {
        SHOW("extras_manage_show"),
        GET_TAP("extras_manage_get_tap"),
        CONFIRM_POPUP_SHOW("extras_manage_confirm_popup_show"),
        CONFIRM_POPUP_CLOSE("extras_manage_confirm_popup_close"),
        COMPLETED("extras_manage_completed"),
        FAILED("extras_manage_failed")
    }

    override val eventName: String = action.eventName

    override val params: Map<String, String> = buildParams()

    private fun buildParams(): Map<String, String> = buildMap {
        put("guide", guide)
        put("placement", "today_tab")
        tap?.let {
            // A true tap is sent as confirm and a false tap as close; a null tap leaves the key
            // out.
            put("tap", if (tap) "confirm" else "close")
        }
        error?.let {
            put("error", error)
        }
    }
}
