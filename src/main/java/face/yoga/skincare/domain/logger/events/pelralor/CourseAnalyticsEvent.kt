/*
 * Describes one course-run analytics event: the chosen Action gives the event name, and the course
 * and exercise details form the parameter map, both fixed when the object is built.
 */
package face.yoga.skincare.domain.logger.events.pelralor

import util2.ProviderHolder as OnboardingChoiceValues
import analytics3.AnalyticsEvent

data class CourseAnalyticsEvent(
  private val action: Action,
  private val courseName: String,
  private val exerciseNumber: Int,
  private val exerciseName: String,
  private val exerciseTotalNumber: Int,
) : AnalyticsEvent {

  /**
   * Each constant's value is the event name sent for that step of the course run.
   */
  enum class Action(override val value: String) : OnboardingChoiceValues<String> {
    COURSE_START("ex_course_start"),
    COURSE_END("ex_course_end"),
    COURSE_EXERCISE_START("ex_course_exrcs_start"),
    COURSE_EXERCISE_END("ex_course_exrcs_end"),
    COURSE_PAUSE("ex_course_pause"),
    COURSE_STOP("ex_course_stop"),
    COURSE_DESCRIPTION_OPEN("ex_course_desc_open"),
    COURSE_NEXT_EXERCISE("ex_course_next_tap"),
    COURSE_PREV_EXERCISE("ex_course_prv_tap")
  }

  private val actionValue = action.value
  /**
   * Integer positions become strings because the map holds only string values, so exercise 3 of 7
   * is sent as "3" and "7".
   */
  override val params = mapOf(
    "course_name" to courseName,
    "exercise_number" to exerciseNumber.toString(),
    "exercise_name" to exerciseName,
    "exercise_total_number" to exerciseTotalNumber.toString(),
  )

  override val eventName: String get() = actionValue
}
