package face.yoga.skincare.data.api.dto

import kotlinx.serialization.Serializable

/**
 * One recommended colour: its name and hex code. The stored JSON is read back as ColorItem, so
 * both keep the same field names.
 */
@Serializable
data class ColorItemDto(
    val colorName: String,
    val hex: String,
)
