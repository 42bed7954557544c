/*
 * Screen data holding a single isFromToday flag, compared by value as a data class.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.navigation.ScreenData

data class CoachingFlowScreenData(
  val isFromToday: Boolean
): ScreenData
