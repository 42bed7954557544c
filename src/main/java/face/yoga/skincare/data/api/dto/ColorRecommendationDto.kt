/*
 * Serializable recommendation category holding color groups; absent groups decode as an empty
 * list.
 */
package face.yoga.skincare.data.api.dto

import kotlinx.serialization.Serializable

@Serializable
data class ColorRecommendationDto(
    val category: String,
    val groups: List<ColorGroupDto> = emptyList()
)
