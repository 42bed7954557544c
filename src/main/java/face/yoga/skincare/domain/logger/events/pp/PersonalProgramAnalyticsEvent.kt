/*
 * Maps a personal program details action to an event name and attaches a source parameter only for
 * the open action. Both values are computed once, when the object is built.
 */
package face.yoga.skincare.domain.logger.events.pp

import analytics3.AnalyticsEvent

class PersonalProgramAnalyticsEvent(
    private val action: Action,
    private val source: Source? = null,
) : AnalyticsEvent {

    override val eventName: String = action.analyticsName

    override val params: Map<String, String> = mutableMapOf<String, String>().apply {
        // For OPEN with no source, "source" is still added with an empty string; BACK and CLOSED
        // ignore any source passed in.
        if (action == Action.OPEN) put(SOURCE_KEY, source?.analyticsName.orEmpty())
    }

    enum class Action(val analyticsName: String) {
        OPEN("pp_details_open"),
        BACK("pp_details_back_tap"),
        CLOSED("pp_details_closed")
    }

    enum class Source(val analyticsName: String) {
        WEEK_DETAILS_HEADER("week_details_screen_header"),
        WEEK_DETAILS_BOTTOM("week_details_screen_bottom"),
        NEXT_WEEK_CARD("next_week_card"),
        PROGRAM_CARD("program_card"),
        TODAY("today");
    }

    private companion object {
        const val SOURCE_KEY = "source"
    }
}
