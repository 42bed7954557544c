/*
 * Navigation result holding one Long, millis, so two results are equal only when their millis
 * match.
 */
package face.yoga.skincare.domain.navigation.result

import face.yoga.skincare.domain.navigation.ScreenNavigator

data class CameraPermissionSkipResult(val millis: Long) : ScreenNavigator.Result
