/*
 * Reports a full scroll of an extra course's details, tagged as bought or not bought.
 */
package analytics3

data class ExtraCourseScrollEvent(private val id: String, private val isBought: Boolean) : AnalyticsEvent {
    override val eventName: String get() = "course_details_scrolled"

    override val params: Map<String, String> get() {
        val params = mutableMapOf<String, String>()
        params["course_identifier"] = id
        params["type"] = if (isBought) {
            "bought"
        } else {
            "not_bought"
        }
        // The scrolled part is always the literal 100%, not a measured value.
        params["scrolled_part"] = "100%"
        return params
    }

}
