/*
 * Navigation payload holding a product key; isFromToday defaults to true when the caller omits it.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.navigation.ScreenData

data class ExtraBookScreenData(
    val productKey: String,
    val isFromToday: Boolean = true
) : ScreenData
