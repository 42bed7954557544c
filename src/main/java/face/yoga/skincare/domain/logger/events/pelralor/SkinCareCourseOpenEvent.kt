/*
 * Produces a skin care course analytics event whose name is the selected Action's actionName and
 * whose only parameter is the course name taken from the course type.
 */
package face.yoga.skincare.domain.logger.events.pelralor

import analytics3.AnalyticsEvent
import face.yoga.skincare.domain.entity.SkinCareCourseType

data class SkinCareCourseOpenEvent(
  private val action: Action,
  private val courseType: SkinCareCourseType
) : AnalyticsEvent {
  private val actionName = action.actionName

  enum class Action(val actionName: String) {
    SKIN_COURSE_SELECTED("skin_care_course_selected"),
    SKIN_COURSE_DETAILS("skin_care_details_view")
  }

  override val params: Map<String, String> =
    mapOf("course_name" to courseType.courseName())

  override val eventName: String get() = actionName

}
