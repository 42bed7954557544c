/*
 * Screen data with an isFromProfile flag, compared by value as a data class.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.navigation.ScreenData

data class EditProfileScreenData(val isFromProfile: Boolean) : ScreenData
