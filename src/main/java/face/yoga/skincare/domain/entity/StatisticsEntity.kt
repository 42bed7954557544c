/*
 * Holds per-face-area points and a training-day log, and both default to zero progress.
 */
package face.yoga.skincare.domain.entity

import face.yoga.skincare.domain.entity.userinfo.FacePart
import java.time.LocalDate

data class StatisticsEntity(
    val pointByArea: List<AreaPoints> = FacePart.entriesWithoutFullFace.map {
        /**
         * LocalDate.now() runs whenever this default is used, so each entry is dated to the day of
         * construction and has both counts at zero.
         */
        AreaPoints(LocalDate.now(), it, 0, 0)
    },
    val trainingDays: List<TrainingDayLog> = emptyList(),
)
