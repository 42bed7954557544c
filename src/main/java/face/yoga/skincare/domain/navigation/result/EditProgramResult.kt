/*
 * Navigation result with an isSave flag, and a timestamp that defaults to the current time, so
 * results made in different milliseconds differ.
 */
package face.yoga.skincare.domain.navigation.result

import face.yoga.skincare.domain.navigation.ScreenNavigator

data class EditProgramResult(
    val isSave: Boolean,
    val timestamp: Long = System.currentTimeMillis()
): ScreenNavigator.Result
