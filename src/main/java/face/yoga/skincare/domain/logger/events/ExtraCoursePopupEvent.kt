/*
 * Builds an analytics event for extra course popups: the name joins the action's base with an
 * _open or _close suffix, and the params hold the course identifier plus an optional tap value.
 */
package face.yoga.skincare.domain.logger.events

import analytics3.AnalyticsEvent

data class ExtraCoursePopupEvent(
    private val action: Action,
    private val isOpen: Boolean,
    private val id: String,
    private val isTap: Boolean? = null
) : AnalyticsEvent {
    enum class Action(val analyticsName: String) {
        CONFIRM("extra_courses_confirm_popup"),
        GET_FULL_ACCESS("extra_courses_full_access_popup"),
        THANKS("extra_courses_thx_screen")
    }

    /**
     * For example, CONFIRM with isOpen false gives extra_courses_confirm_popup_close.
     */
    override val eventName: String = if (isOpen) {
        action.analyticsName + "_open"
    } else {
        action.analyticsName + "_close"
    }

    override val params: Map<String, String> = buildParams()

    private fun buildParams(): Map<String, String> = buildMap {
        put("course_identifier", id)
        isTap?.let {
            // A true tap is confirm for CONFIRM and unlock_this_course for the other actions; a
            // false tap is close.
            val tapValue = if (isTap) {
                when (action) {
                    Action.CONFIRM -> "confirm"
                    else -> "unlock_this_course"
                }
            } else {
                "close"
            }
            put("tap", tapValue)
        }
    }
}
