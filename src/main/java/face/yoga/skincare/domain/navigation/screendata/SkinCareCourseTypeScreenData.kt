/*
 * Passes one required, non-null SkinCareCourseType to a screen as its ScreenData.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.entity.SkinCareCourseType
import face.yoga.skincare.domain.navigation.ScreenData

data class SkinCareCourseTypeScreenData(
    val courseType: SkinCareCourseType
) : ScreenData
