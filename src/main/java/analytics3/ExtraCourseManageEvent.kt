package analytics3

data class ExtraCourseManageEvent(private val isSuccess: Boolean, private val id: String, private val error: String?) : AnalyticsEvent {
    override fun getEventName(): String {
        return if (isSuccess) "extra_courses_manage_completed" else "extra_courses_manage_failed"
    }

    override fun getParams(): Map<String, String> {
        val params = mutableMapOf<String, String>()
        params["course_identifier"] = id
        // The error key depends only on error being non-null, not on isSuccess.
        error?.let { params["error"] = it }
        return params
    }

}
