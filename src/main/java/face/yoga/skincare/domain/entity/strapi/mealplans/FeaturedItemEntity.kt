/*
 * Holds one featured item's name and an image URL that may be null.
 */
package face.yoga.skincare.domain.entity.strapi.mealplans

data class FeaturedItemEntity(
    val name: String,
    val imageUrl: String?,
)
