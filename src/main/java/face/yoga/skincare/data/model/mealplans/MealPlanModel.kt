/*
 * Room row for a meal plan in the meal_plans table, keyed by its identifier, plus a mapper to the
 * domain MealPlanEntity. Stored days hold only meal identifiers, so the mapper takes already built
 * day entities from the caller rather than converting its own days list.
 */
package face.yoga.skincare.data.model.mealplans

import androidx.room.Entity
import androidx.room.PrimaryKey
import face.yoga.skincare.domain.entity.strapi.mealplans.FeaturedItemEntity
import face.yoga.skincare.domain.entity.strapi.mealplans.MealPlanDayEntity
import face.yoga.skincare.domain.entity.strapi.mealplans.MealPlanEntity

/**
 * The List, Pair and FeaturedItemEntity fields are not basic column types, so Room needs type
 * converters for them.
 */
@Entity(tableName = "meal_plans")
data class MealPlanModel(
    @PrimaryKey val identifier: String,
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
    val days: List<MealPlanDayModel>
)

/**
 * The receiver's days field is ignored; the result's days come only from the argument.
 */
fun MealPlanModel.toEntity(days: List<MealPlanDayEntity>): MealPlanEntity {
    return MealPlanEntity(
        identifier = this.identifier,
        name = this.name,
        coverImageUrl = this.coverImageUrl,
        duration = this.duration,
        description = this.description,
        benefits = this.benefits,
        featuredTitle = this.featuredTitle,
        tagColor = this.tagColor,
        paywallImageUrl = this.paywallImageUrl,
        bannerImageUrl = this.bannerImageUrl,
        featured = this.featured,
        problems = this.problems,
        cardGradient = this.cardGradient,
        days = days,
    )
}
