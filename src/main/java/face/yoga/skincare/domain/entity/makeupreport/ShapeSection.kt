/*
 * Pairs a shape value with optional color recommendations.
 */
package face.yoga.skincare.domain.entity.makeupreport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShapeSection<T>(
    val type: T,
    @SerialName("color_recommendations")
    val colorRecommendations: List<ColorRecommendation>? = null
)
