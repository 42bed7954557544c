/*
 * Converts meal plan API DTOs into data-layer models. Missing text becomes an empty string,
 * missing numbers become 0 and missing lists become empty lists. toMealPlanModel delegates
 * featured items, day id sets and the card gradient to the converters below.
 */
package app.mapper

import face.yoga.skincare.data.api.dto.CardGradientDto
import face.yoga.skincare.data.api.dto.FeaturedItemDto
import face.yoga.skincare.data.api.dto.MealPlanDayIdsDto
import face.yoga.skincare.data.api.dto.MealPlanDto
import face.yoga.skincare.data.model.mealplans.MealPlanDayModel
import face.yoga.skincare.data.model.mealplans.MealPlanModel
import face.yoga.skincare.domain.entity.strapi.mealplans.FeaturedItemEntity

internal fun MealPlanDto.toMealPlanModel() = MealPlanModel(
    identifier = identifier,
    name = name.orEmpty(),
    coverImageUrl = cover_image_url,
    duration = duration ?: 0,
    description = description.orEmpty(),
    benefits = benefits?.split("\n")?.map { it.trim() }.orEmpty(),
    featuredTitle = featured_title.orEmpty(),
    tagColor = tag_color ?: "#E9E9E9",
    paywallImageUrl = paywall_image_url,
    bannerImageUrl = banner_image_url,
    featured = featured?.map { it.toFeaturedItemEntity() } ?: emptyList(),
    problems = problems?.mapNotNull { it.value } ?: emptyList(),
    cardGradient = card_gradient.toCardGradientPair(),
    days = days?.mapNotNull { it?.toMealPlanDayModel() } ?: emptyList(),
)

internal fun FeaturedItemDto.toFeaturedItemEntity() = FeaturedItemEntity(
    name = name.orEmpty(),
    imageUrl = image_url,
)

/**
 * Each meal slot keeps only its recipe identifier. A missing slot stays null rather than being
 * dropped.
 */
internal fun MealPlanDayIdsDto.toMealPlanDayModel() = MealPlanDayModel(
    id = id,
    breakfastId = breakfast?.identifier,
    lunchId = lunch?.identifier,
    dinnerId = dinner?.identifier,
)

// Falls back to the default gray gradient unless both colors are set
internal fun CardGradientDto?.toCardGradientPair() =
    if (this?.first_color != null && second_color != null ) {
        first_color to second_color
    } else {
        "#E9E9E9" to "#CACACA"
    }
