/*
 * Navigation result with a scrollToToday flag, and a timestamp that defaults to the creation time
 * in milliseconds.
 */
package face.yoga.skincare.domain.navigation.result

import face.yoga.skincare.domain.navigation.ScreenNavigator

data class LockedWorkoutResult(
  val scrollToToday: Boolean,
  val timestamp: Long = System.currentTimeMillis()
) : ScreenNavigator.Result
