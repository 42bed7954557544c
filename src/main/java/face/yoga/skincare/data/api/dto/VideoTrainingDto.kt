/*
 * Describes a video training that nests its exercises as VideoExerciseDto entries alongside
 * enumeration, actress and timeline objects.
 */
package face.yoga.skincare.data.api.dto

import androidx.annotation.Keep

/**
 * Like VideoExerciseDto, it is kept from shrinking and all fields are nullable.
 */
@Keep
data class VideoTrainingDto(
    val id: Int?,
    val identifier: String?,
    val video: IdentifierDto?,
    val goalTitles: List<GoalTitleDto>?,
    val intensity: EnumerationDto?,
    val goals: List<EnumerationDto>?,
    val areas: List<EnumerationDto>?,
    val actress: ActressDto?,
    val previewTimeline: PreviewTimelineDto?,
    val exercises: List<VideoExerciseDto>?,
    val tools: String?,
    val benefits: String?,
    val use_in_personal_program: Boolean?,
    val subtype: String?
)
