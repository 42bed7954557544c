/*
 * Describes a meal plan: only id and identifier are non-null, and every other field may be absent.
 */
package face.yoga.skincare.data.api.dto

import androidx.annotation.Keep

@Keep
data class MealPlanDto(
    val id: Int,
    val identifier: String,
    val name: String?,
    val cover_image_url: String?,
    val duration: Int?,
    val description: String?,
    val benefits: String?,
    val featured_title: String?,
    val tag_color: String?,
    val paywall_image_url: String?,
    val banner_image_url: String?,
    val featured: List<FeaturedItemDto>?,
    val problems: List<ProblemDto>?,
    val card_gradient: CardGradientDto?,
    val days: List<MealPlanDayIdsDto>?
)
