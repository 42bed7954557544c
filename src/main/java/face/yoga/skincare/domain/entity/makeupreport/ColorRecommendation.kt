/*
 * Serializable color groups for one makeup category; missing groups decode as an empty list.
 */
package face.yoga.skincare.domain.entity.makeupreport

import kotlinx.serialization.Serializable

@Serializable
data class ColorRecommendation(
    val category: MakeupCategory,
    val groups: List<ColorGroup> = emptyList()
)
