/*
 * Navigation arguments that hold one ProblemType value, which is required.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.entity.course.ProblemType
import face.yoga.skincare.domain.navigation.ScreenData

data class ProblemScreenData(
    val problemType: ProblemType
) : ScreenData
