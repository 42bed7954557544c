/*
 * Screen data carrying a single AddonType value, compared by value as a data class.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.entity.AddonType
import face.yoga.skincare.domain.navigation.ScreenData

data class AddonPaywallScreenData(val type: AddonType) : ScreenData
