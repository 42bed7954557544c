/*
 * Navigation result pairing a whenClicked time with an isExit flag, compared by value.
 */
package face.yoga.skincare.domain.navigation.result

import face.yoga.skincare.domain.navigation.ScreenNavigator

data class EndTrainingScreenResult(
  val whenClicked: Long,
  val isExit: Boolean,
) : ScreenNavigator.Result
