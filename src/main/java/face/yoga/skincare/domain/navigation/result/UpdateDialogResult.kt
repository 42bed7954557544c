/*
 * Navigation result whose isSkipped flag is true unless the creator passes false.
 */
package face.yoga.skincare.domain.navigation.result

import face.yoga.skincare.domain.navigation.ScreenNavigator

data class UpdateDialogResult(val isSkipped: Boolean = true) : ScreenNavigator.Result
