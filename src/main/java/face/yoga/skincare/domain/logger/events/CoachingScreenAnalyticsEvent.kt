/*
 * Builds a coaching screen analytics event named after its action. The source parameter is always
 * logged, while screen_name, error and tap are added only when their constructor values are
 * non-null, so one class covers open, close, tap and result events.
 */
package face.yoga.skincare.domain.logger.events

import analytics3.AnalyticsEvent

data class CoachingScreenAnalyticsEvent(
    private val action: Action,
    private val isFromToday: Boolean,
    private val screenName: String? = null,
    private val error: String? = null,
    private val isExpandAskQuestions: Boolean? = null,
) : AnalyticsEvent {
    enum class Action(val eventName: String) {
        OPEN("coaching_screen_open"),
        CLOSE("coaching_screen_close"),
        EXPAND_TAP("coaching_screen_expand_button_tap"),
        COMPLETED("coaching_screen_completed"),
        FAILED("coaching_screen_failed"),
    }

    override val eventName = action.eventName

    override val params: Map<String, String> = buildMap {
        // Any false isFromToday is reported as whats_new_popup; there is no third source.
        val source = when {
            isFromToday -> "today_banner"
            else -> "whats_new_popup"
        }
        put("source", source)

        screenName?.let { put("screen_name", it) }
        error?.let { put("error", it) }

        // True logs ask_questions and false logs skincare_plan.
        isExpandAskQuestions?.let { put("tap", if (it) "ask_questions" else "skincare_plan") }
    }


}
