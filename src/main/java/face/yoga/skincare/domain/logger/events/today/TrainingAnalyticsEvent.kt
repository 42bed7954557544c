/*
 * Describes one analytics event for a day's training session: the Action gives the event name, and
 * the day and exercise details form a string parameter map, both fixed when the object is built.
 */
package face.yoga.skincare.domain.logger.events.today

import util2.ProviderHolder as OnboardingChoiceValues
import analytics3.AnalyticsEvent

data class TrainingAnalyticsEvent(
  private val action: Action,
  private val dayNumber: Int,
  private val dayName: String,
  private val exerciseNumber: Int,
  private val exerciseName: String,
  private val exerciseTotalNumber: Int,
) : AnalyticsEvent {

  /**
   * These constants match the course actions but use their own event names, so daily training is
   * reported apart from courses.
   */
  enum class Action(override val value: String) : OnboardingChoiceValues<String> {
    COURSE_START("td_course_start"),
    COURSE_END("td_course_end"),
    COURSE_EXERCISE_START("td_course_exrcs_start"),
    COURSE_EXERCISE_END("td_course_exrcs_end"),
    COURSE_PAUSE("td_course_pause"),
    COURSE_STOP("td_course_stop"),
    COURSE_DESCRIPTION_OPEN("td_course_desc_open"),
    COURSE_NEXT_EXERCISE("td_course_next_tap"),
    COURSE_PREV_EXERCISE("td_course_prv_tap")
  }

  private val actionValue = action.value
  /**
   * Day and exercise numbers are sent as strings, so day 5 goes out as "5".
   */
  override val params = mapOf(
    "day_number" to dayNumber.toString(),
    "day_name" to dayName,
    "exercise_number" to exerciseNumber.toString(),
    "exercise_name" to exerciseName,
    "exercise_total_number" to exerciseTotalNumber.toString(),
  )

  override val eventName: String get() = actionValue

}
