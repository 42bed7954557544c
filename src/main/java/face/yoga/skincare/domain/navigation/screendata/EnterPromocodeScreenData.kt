/*
 * Screen data holding a single isFromSettings flag, compared by value as a data class.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.navigation.ScreenData

data class EnterPromocodeScreenData(val isFromSettings: Boolean) : ScreenData
