/*
 * Screen data wrapping one CommonVideoParams value as analyticsParams; unlike
 * DayWorkoutScreenData, it does not extend WorkoutScreenData.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.logger.events.CommonContentParams
import face.yoga.skincare.domain.navigation.ScreenData

data class EndDialogScreenData(
    val analyticsParams: CommonContentParams.CommonVideoParams
) : ScreenData
