package face.yoga.skincare.domain.entity.makeupreport

import kotlinx.serialization.Serializable

/**
 * This item describes colors in the personal palette. Color consists of 2 parts:
 * 1. color name.
 * 2. hex value of the color.
 */
@Serializable
data class ColorItem(val colorName: String, val hex: String)
