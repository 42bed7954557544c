/*
 * Pairs an actress name with the URL of her image.
 */
package face.yoga.skincare.domain.entity.strapi

data class ActressEntity(
    val name: String,
    val imageUrl: String
)
