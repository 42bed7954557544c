package analytics3

data class ExtraCourseScrollEvent(private val id: String, private val isBought: Boolean) : AnalyticsEvent {
    override fun getEventName(): String = "course_details_scrolled"

    override fun getParams(): Map<String, String> {
        val params = mutableMapOf<String, String>()
        params["course_identifier"] = id
        params["type"] = if (isBought) {
            "bought"
        } else {
            "not_bought"
        }
        // Scrolled part is fixed at 100%; "type" uses the same bought values as
        // CourseDetailsEvent.
        params["scrolled_part"] = "100%"
        return params
    }

}
