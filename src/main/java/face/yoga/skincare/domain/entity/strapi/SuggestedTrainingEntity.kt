/*
 * Holds a training video with its suggestion state, calendar date and a separate recommendation
 * flag.
 */
package face.yoga.skincare.domain.entity.strapi

import face.yoga.skincare.domain.entity.course.VideoTrainingEntity
import java.time.LocalDate

data class SuggestedTrainingEntity(
    val video: VideoTrainingEntity,
    val state: SuggestedTrainingState,
    val date: LocalDate,
    val isRecommended: Boolean,
)
