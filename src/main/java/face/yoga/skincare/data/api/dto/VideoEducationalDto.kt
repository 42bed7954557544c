/*
 * Pairs an educational video reference with its goal, all fields nullable.
 */
package face.yoga.skincare.data.api.dto

import androidx.annotation.Keep

@Keep
data class VideoEducationalDto(
    val id: Int?,
    val identifier: String?,
    val video: IdentifierDto?,
    val goal: EnumerationDto?
)
