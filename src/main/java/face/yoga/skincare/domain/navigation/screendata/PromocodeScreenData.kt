/*
 * Navigation arguments with a promo code string and a required isFromSettings flag.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.navigation.ScreenData

data class PromocodeScreenData(
    val code: String,
    val isFromSettings: Boolean
) : ScreenData
