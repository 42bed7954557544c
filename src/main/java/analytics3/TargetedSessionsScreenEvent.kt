/*
 * Reports opening or closing the targeted sessions screen, describing the session according to its
 * concrete type.
 */
package analytics3

import face.yoga.skincare.domain.entity.course.ProblemType
import face.yoga.skincare.domain.entity.course.TargetSession
import face.yoga.skincare.domain.entity.userinfo.FacePart

data class TargetedSessionsScreenEvent(
        private val isOpen: Boolean,
        private val session: TargetSession
) : AnalyticsEvent {
    override val eventName: String get() {
        return  if (isOpen) "targeted_sessions_open" else "targeted_sessions_close"
    }

    override val params: Map<String, String> get() {
        val params = mutableMapOf<String, String>()
        // Any session that isn't a FacePart gets problem_screen, even one that is not a
        // ProblemType either, in which case no screen name key is added.
        params["placement"] =  if (session is FacePart) "focus_area_screen" else "problem_screen"
        if (session is ProblemType) {
            params["problem_screen_name"] = session.id
        }
        if (session is FacePart) {
            // A FacePart is named by its description, while a ProblemType is named by its id.
            params["focus_area_screen_name"] = session.description
        }
        return params
    }
}
