/*
 * Navigation payload holding only the ScreenType that should be opened next.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.navigation.ScreenData
import face.yoga.skincare.domain.navigation.ScreenType

data class CalraTorScreenData(
    val nextScreen: ScreenType,
) : ScreenData
