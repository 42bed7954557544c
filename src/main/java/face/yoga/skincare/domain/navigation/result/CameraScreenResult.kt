/*
 * Wraps a possibly null image string as a ScreenNavigator.Result value.
 */
package face.yoga.skincare.domain.navigation.result

import face.yoga.skincare.domain.navigation.ScreenNavigator

data class CameraScreenResult(
    val image: String?
) : ScreenNavigator.Result
