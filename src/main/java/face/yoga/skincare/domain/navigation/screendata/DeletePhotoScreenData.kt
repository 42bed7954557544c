/*
 * Screen data holding a single Long time value, compared by value as a data class.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.navigation.ScreenData

data class DeletePhotoScreenData(val time: Long) : ScreenData
