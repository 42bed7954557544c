/*
 * Carries the makeup completion screen's arguments: the lesson number, a CommonContentParams from
 * the logger events package, and the forcePushToday flag.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.logger.events.CommonContentParams
import face.yoga.skincare.domain.navigation.ScreenData

data class MakeupCompleteScreenData(
    val lesson: Int,
    val commonParams: CommonContentParams,
    val forcePushToday: Boolean
) : ScreenData
