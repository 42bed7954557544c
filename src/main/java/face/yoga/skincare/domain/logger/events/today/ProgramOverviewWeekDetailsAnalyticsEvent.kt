/*
 * Records opening or leaving the program week details. Opening sends the source and week number,
 * while the back tap sends an empty params map.
 */
package face.yoga.skincare.domain.logger.events.today

import analytics3.AnalyticsEvent

data class ProgramOverviewWeekDetailsAnalyticsEvent(
    private val isOpen: Boolean,
    private val source: Source,
    private val weekNumber: Int = 0
) : AnalyticsEvent {


    override val eventName = if (isOpen) "pp_week_details_open" else "pp_week_details_back_tap"

    override val params = buildParams()

    /**
     * Source and weekNumber are read only when isOpen is true, so every back tap event has the
     * same empty params.
     */
    private fun buildParams(): Map<String, String> =
        if (isOpen) {
            mapOf(
                "source" to source.analyticsName,
                "week_number" to weekNumber.toString()
            )
        } else {
            emptyMap()
        }

    enum class Source(val analyticsName:String) {
        TODAY_PREV("previous_week_card"),
        TODAY_PROGRESS("today_progress_bar"),
        PP_DETAILS("pp_details_screen")
    }
}
