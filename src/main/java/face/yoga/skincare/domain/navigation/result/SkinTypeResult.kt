/*
 * Wraps one non-null SkinType as a ScreenNavigator.Result, so equality depends only on that field.
 */
package face.yoga.skincare.domain.navigation.result

import face.yoga.skincare.domain.entity.userinfo.SkinType
import face.yoga.skincare.domain.navigation.ScreenNavigator

data class SkinTypeResult(
    val skinType: SkinType
) : ScreenNavigator.Result
