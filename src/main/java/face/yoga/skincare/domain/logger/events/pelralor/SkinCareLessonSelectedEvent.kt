package face.yoga.skincare.domain.logger.events.pelralor

import analytics3.AnalyticsEvent
import face.yoga.skincare.domain.entity.SkinCareCourseType

/** A lesson of a skin care course was picked: the course and the lesson's name. */
data class SkinCareLessonSelectedEvent(
  private val type: SkinCareCourseType,
  private val name: String,
) : AnalyticsEvent {
  override val eventName = "skin_care_lesson_selected"
  override val params: Map<String, String> = mapOf(
    "type" to type.courseName(),
    "lesson_name" to name,
  )
}
