/*
 * Screen arguments that hold only a popScreenType, which has no default and so must be supplied.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.navigation.ScreenData
import face.yoga.skincare.domain.navigation.ScreenType

data class UpsaleScreenData(
    val popScreenType: ScreenType
) : ScreenData
