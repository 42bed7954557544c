/*
 * Describes a meal plan by its identifier, texts, optional images, featured items and day-by-day
 * meals.
 */
package face.yoga.skincare.domain.entity.strapi.mealplans

/**
 * The class does no checks, so the two cardGradient colour strings and the tagColor format are not
 * validated here.
 */
data class MealPlanEntity(
    val identifier: String,
    val name: String,
    val coverImageUrl: String?,
    val duration: Int,
    val description: String,
    val benefits: List<String>,
    val featuredTitle: String,
    val tagColor: String,
    val paywallImageUrl: String?,
    val bannerImageUrl: String?,
    val featured: List<FeaturedItemEntity>,
    val problems: List<String>,
    val cardGradient: Pair<String, String>,
    val days: List<MealPlanDayEntity>,
)
