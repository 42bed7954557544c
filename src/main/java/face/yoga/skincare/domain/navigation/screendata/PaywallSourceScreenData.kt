/*
 * Navigation payload naming the paywall source as a plain String.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.navigation.ScreenData

data class PaywallSourceScreenData(
    val source: String
) : ScreenData
