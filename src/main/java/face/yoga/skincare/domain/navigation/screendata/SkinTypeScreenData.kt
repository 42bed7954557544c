/*
 * Passes one non-null SkinType to a screen as ScreenData, in the same shape as SkinTypeResult.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.entity.userinfo.SkinType
import face.yoga.skincare.domain.navigation.ScreenData

data class SkinTypeScreenData(
    val skinType: SkinType
) : ScreenData
