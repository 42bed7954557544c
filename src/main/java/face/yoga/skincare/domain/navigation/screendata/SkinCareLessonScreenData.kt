/*
 * Screen arguments that identify a lesson by an integer id together with its SkinCareCourseType.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.entity.SkinCareCourseType
import face.yoga.skincare.domain.navigation.ScreenData

data class SkinCareLessonScreenData(
    val id: Int,
    val type: SkinCareCourseType
) : ScreenData
