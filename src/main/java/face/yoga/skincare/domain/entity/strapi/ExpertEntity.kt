/*
 * Holds an expert's name, description and image URL; BookEntity embeds one.
 */
package face.yoga.skincare.domain.entity.strapi

data class ExpertEntity(
    val name: String,
    val description: String,
    val imageUrl: String,
)
