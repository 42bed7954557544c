package face.yoga.skincare.data.api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Answer of the makeup-report API: the face analysis and the colour recommendations made from it.
 */
@Serializable
data class MakeupReportApiResponse(
    val report: MakeupReportDto,
    @SerialName("color_recommendations") val colorRecommendations: List<ColorRecommendationDto> = emptyList(),
)
