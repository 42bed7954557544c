/*
 * Navigation result carrying only a millis Long; as a data class, equal millis give equal results.
 */
package face.yoga.skincare.domain.navigation.result

import face.yoga.skincare.domain.navigation.ScreenNavigator

data class CompleteFinishedResult(
  val millis: Long
) : ScreenNavigator.Result
