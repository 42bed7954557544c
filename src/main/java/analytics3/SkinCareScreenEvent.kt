/*
 * Reports the skin care screen opening or closing, with a placement derived from the entry point.
 */
package analytics3

data class SkinCareScreenEvent(
        private val isOpen: Boolean,
        private val isFromMore: Boolean
) : AnalyticsEvent {
    override val eventName: String get() {
        return if (isOpen) "skin_care_screen_open" else "skin_care_screen_close"
    }

    override val params: Map<String, String> get() {
        val params = mutableMapOf<String, String>()
        // isFromMore true gives face_care_section_more; false gives face_care_problem_chips.
        params["placement"] = if (isFromMore) "face_care_section_more" else "face_care_problem_chips"
        return params
    }
}
