/*
 * Navigation arguments with a URI kept as a String and an isFromProgress flag.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.navigation.ScreenData

data class ProgressCameraScreenData(val uri: String, val isFromProgress: Boolean) : ScreenData
