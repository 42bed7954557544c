/*
 * Builds open or close analytics for a course details view from the course's identity, flags and
 * placement. The identifier, new, popular and placement keys always appear, while each nullable
 * field adds its key only when non-null.
 */
package analytics3

import face.yoga.skincare.domain.entity.course.CourseType
import face.yoga.skincare.domain.entity.course.ProblemType
import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.logger.events.VideoPlacement

data class CourseDetailsEvent(
        private val isOpen: Boolean,
        private val id: String,
        private val type: CourseType?,
        private val tag: String?,
        private val isNew: Boolean,
        private val isPopular: Boolean,
        private val placement: VideoPlacement,
        private val problemSelectionName: ProblemType?,
        private val areaSelectionName: FacePart?,
        private val isBought: Boolean?
) : AnalyticsEvent {

    /**
     * isOpen only picks the event name, and both names share the same parameters.
     */
    override val eventName: String get() {
        return if (isOpen) "course_details_open" else "course_details_close"
    }

    /**
     * A new map is built on every read, so edits to one result never reach the next.
     */
    override val params: Map<String, String> get() {
        val params = mutableMapOf<String, String>()
        params["course_identifier"] = id
        params["is_new"] = isNew.toString()
        params["is_popular"] = isPopular.toString()
        params["placement"] = placement.value
        type?.let { params.put("course_type", it.id) }
        tag?.let { params.put("course_tag", it) }
        problemSelectionName?.let { params.put("problem_selection_name", it.id) }
        areaSelectionName?.let { params.put("focus_area_selection_name", it.description) }
        // A null isBought omits the key; true gives type=bought and false gives type=not_bought.
        isBought?.let { params.put("type", if (isBought) "bought" else "not_bought") }
        return params
    }
}
