/*
 * Builds an analytics event for a single exercise, taking its name from the chosen Action and
 * computing its parameters once, at construction, through buildParams.
 */
package face.yoga.skincare.domain.logger.events.pelralor

import util2.ProviderHolder as OnboardingChoiceValues
import analytics3.AnalyticsEvent
import kotlin.math.ceil

data class SingleExerciseAnalyticsEvent(
  private val action: Action,
  private val exerciseName: String,
  private val completedPercent: Double
) : AnalyticsEvent {

  enum class Action(override val value: String) : OnboardingChoiceValues<String> {
    EXERCISE_START("ex_exrcs_start"),
    EXERCISE_END("ex_exrcs_end"),
    EXERCISE_STOP("ex_exrcs_stop")
  }

  private val actionValue = action.value
  override val params: Map<String, String> = buildParams()

  private fun buildParams(): MutableMap<String, String> {
    val result = mutableMapOf("exercise_name" to exerciseName)
    // Only a stop carries a completion figure; start and end events send just the exercise name.
    if (action == Action.EXERCISE_STOP) {
      // With completedPercent 0.42 the value is ceil(4.2) × 10 = 50, sent as "50".
      result["completed_percent"] = formatCompletedPercent()
    }
    return result
  }

  // Rounds the completed fraction up to a multiple of ten percent
  private fun formatCompletedPercent(): String = (ceil(completedPercent * 10) * 10)
    .toInt()
    .toString()

  override val eventName: String get() = actionValue

}
