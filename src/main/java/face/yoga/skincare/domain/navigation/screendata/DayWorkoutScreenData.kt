/*
 * Workout screen data for a day number; its commonVideoParams override is also passed to the
 * WorkoutScreenData constructor.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.logger.events.CommonContentParams

data class DayWorkoutScreenData(
  val day: Int,
  override val commonVideoParams: CommonContentParams.CommonVideoParams,
) : WorkoutScreenData(commonVideoParams)
