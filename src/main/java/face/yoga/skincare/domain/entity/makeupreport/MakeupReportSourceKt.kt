/*
 * Maps each makeup report step to the general report screen that shows it, the inverse of
 * MakeupReportStep.fromScreen; a new step needs entries in both.
 */
@file:JvmName("MakeupReportSourceKt")

package face.yoga.skincare.domain.entity.makeupreport

import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.ScreenType

fun MakeupReportStep.toScreen(): ScreenType = when (this) {
    MakeupReportStep.FACE -> GeneralScreenType.FACE_SHAPE_REPORT
    MakeupReportStep.EYES -> GeneralScreenType.EYE_SHAPE_REPORT
    MakeupReportStep.NOSE -> GeneralScreenType.NOSE_SHAPE_REPORT
    MakeupReportStep.LIP -> GeneralScreenType.LIP_SHAPE_REPORT
}
