/*
 * Navigation arguments with a promo code and two flags, isSuccess and isFromSettings. All three
 * fields are required.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.navigation.ScreenData

data class PromocodeCompleteScreenData(
    val code: String,
    val isSuccess: Boolean,
    val isFromSettings: Boolean
) : ScreenData
