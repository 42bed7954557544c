/*
 * Builds a video analytics event for a skin care lesson, using the Action's actionName as the
 * event name and computing the parameters once, at construction.
 */
package face.yoga.skincare.domain.logger.events.pelralor

import analytics3.AnalyticsEvent
import face.yoga.skincare.domain.entity.SkinCareCourseType

data class SkinCareVideoAnalyticsEvent(
  val action: Action,
  private val type: SkinCareCourseType,
  private val lessonName: String,
  val completion: Double
) : AnalyticsEvent {
  enum class Action(val actionName: String) {
    START("video_start"),
    COMPLETE("video_complete")
  }

  private val actionName = action.actionName
  override val params: Map<String, String> = buildParams()

  private fun buildParams(): Map<String, String> {
    val result = mutableMapOf(
      "type" to type.courseName(),
      "lesson_name" to lessonName
    )
    if (action == Action.COMPLETE) {
      // The fraction is scaled and truncated, not rounded, so completion 0.756 becomes 75.6 and
      // then "75%"; only completion events send it.
      result["completion"] = "${(completion * 100).toInt()}%"
    }
    return result
  }

  override val eventName: String get() = actionName


  private companion object
}
