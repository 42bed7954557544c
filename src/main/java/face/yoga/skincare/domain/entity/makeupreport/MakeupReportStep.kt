/*
 * Lists the makeup report steps with their analytics names and maps a report screen back to its
 * step.
 */
package face.yoga.skincare.domain.entity.makeupreport

import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.ScreenType

/**
 * Шаг в рамках Макияжного отчёта.
 */
enum class MakeupReportStep(val analyticsName: String) {
    FACE("face"),
    EYES("eyes"),
    NOSE("nose"),
    LIP("lip"),
    ;

    companion object {
        /**
         * Any screen other than the four shape reports gives null, so callers can test whether a
         * screen belongs to the report.
         */
        fun fromScreen(screenType: ScreenType): MakeupReportStep? = when (screenType) {
            GeneralScreenType.FACE_SHAPE_REPORT -> FACE
            GeneralScreenType.EYE_SHAPE_REPORT -> EYES
            GeneralScreenType.NOSE_SHAPE_REPORT -> NOSE
            GeneralScreenType.LIP_SHAPE_REPORT -> LIP
            else -> null
        }
    }

}
