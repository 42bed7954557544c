/*
 * Pairs a numeric id with a string value for the course's type, category, problems and areas.
 */
package face.yoga.skincare.data.api.dto

import androidx.annotation.Keep

@Keep
data class EnumerationDto(
    val id: Int?,
    val value: String?
)
