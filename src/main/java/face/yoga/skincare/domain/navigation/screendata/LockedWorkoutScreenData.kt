/*
 * Navigation payload with a single required isTodayDone flag.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.navigation.ScreenData

data class LockedWorkoutScreenData(
    val isTodayDone: Boolean
) : ScreenData
