/*
 * Serializable named group of color items; a missing colors field decodes as empty.
 */
package face.yoga.skincare.domain.entity.makeupreport

import kotlinx.serialization.Serializable

@Serializable
data class ColorGroup(
    val name: String,
    val colors: List<ColorItem> = emptyList()
)
