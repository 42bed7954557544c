/*
 * Open or close event for a problem screen, keyed by the problem's id; placement is always
 * face_care_tab.
 */
package analytics3

import face.yoga.skincare.domain.entity.course.ProblemType

data class ProblemScreenEvent(
    private val isOpen: Boolean,
    private val problem: ProblemType
) : AnalyticsEvent {
    override val eventName = if (isOpen) "problem_screen_open" else "problem_screen_close"
    override val params: Map<String, String> = buildMap {
        put("problem_screen_name", problem.id)
        put("placement", "face_care_tab")
    }
}
