/*
 * Builds the analytics event for the popup shown when the next day's workout is unavailable. The
 * event name and the parameter map are fixed once, at construction, from three constructor values.
 * The name depends only on isShow, and each optional value adds one parameter when it is non-null.
 */
package face.yoga.skincare.domain.logger.events.pp

import analytics3.AnalyticsEvent

data class LockedWorkoutAnalyticsEvent(
    private val isShow: Boolean,
    private val isOneStep: Boolean? = null,
    private val tap: Tap? = null,
) : AnalyticsEvent {

    override val eventName: String =
        if (isShow) NEXT_DAY_NOT_AVAILABLE_POPUP_OPEN else NEXT_DAY_NOT_AVAILABLE_POPUP_CLOSED

    override val params: Map<String, String> = mutableMapOf<String, String>().apply {
        // A null isOneStep leaves the "type" key out entirely; true gives "one_step" and false
        // gives "next_day".
        isOneStep?.let { put(TYPE_KEY, if (it) ONE_STEP_KEY else NEXT_DAY_KEY) }
        tap?.let { put(TAP_KEY, it.analyticsName) }
    }

    enum class Tap(val analyticsName: String) {
        OK("ok"),
        VIEW_OTHER("view_other"),
        TODAY_ROUTINE("todays_routine")
    }

    private companion object {
        const val TYPE_KEY = "type"
        const val TAP_KEY = "tap"

        const val ONE_STEP_KEY = "one_step"
        const val NEXT_DAY_KEY = "next_day"

        const val NEXT_DAY_NOT_AVAILABLE_POPUP_OPEN = "next_day_not_available_popup_open"
        const val NEXT_DAY_NOT_AVAILABLE_POPUP_CLOSED = "next_day_not_available_popup_closed"
    }
}
