/*
 * Pairs a whole-number quantity and unit with an ingredient that may be null.
 */
package face.yoga.skincare.domain.entity.strapi.mealplans

data class IngredientItemEntity(
    val quantity: Int,
    val unit: String,
    val ingredient: IngredientEntity?,
)
