/*
 * Reports whether managing an extra course succeeded or failed, always with the course identifier.
 */
package analytics3

data class ExtraCourseManageEvent(private val isSuccess: Boolean, private val id: String, private val error: String?) : AnalyticsEvent {
    override val eventName: String get() {
        return if (isSuccess) "extra_courses_manage_completed" else "extra_courses_manage_failed"
    }

    override val params: Map<String, String> get() {
        val params = mutableMapOf<String, String>()
        params["course_identifier"] = id
        // The error key appears only when an error string was given, whatever isSuccess is.
        error?.let { params["error"] = it }
        return params
    }

}
