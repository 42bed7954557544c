/*
 * Navigation payload with a single flag, isFromMore, for the target screen.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.navigation.ScreenData

data class SkinCareScreenData(
    val isFromMore: Boolean,
) : ScreenData
