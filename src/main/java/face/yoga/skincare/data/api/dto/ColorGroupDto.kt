/*
 * Serializable named group of color items; a missing colors field decodes as an empty list.
 */
package face.yoga.skincare.data.api.dto

import kotlinx.serialization.Serializable

@Serializable
data class ColorGroupDto(
    val name: String,
    val colors: List<ColorItemDto> = emptyList()
)
