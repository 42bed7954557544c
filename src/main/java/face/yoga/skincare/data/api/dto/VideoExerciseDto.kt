/*
 * Describes one video exercise with every property nullable, so readers must handle any missing
 * value.
 */
package face.yoga.skincare.data.api.dto

import androidx.annotation.Keep

@Keep
data class VideoExerciseDto(
    val id: Int?,
    val name: String?,
    val preview_url: String?,
    val areas: List<AreaDto>?,
    val hands: String?,
    val duration: Int?,
    val standing: Boolean?,
    val lying: Boolean?,
    val exercise_type: String?,
    val tools: List<String>?,
    val exercise_id: String?,
    val locale: String?
)
