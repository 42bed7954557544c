/*
 * Describes an ingredient by display name, identifier and an icon URL that may be null.
 */
package face.yoga.skincare.domain.entity.strapi.mealplans

data class IngredientEntity(
    val name: String,
    val iconUrl: String?,
    val identifier: String,
)
