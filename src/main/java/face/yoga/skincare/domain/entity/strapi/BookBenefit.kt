/*
 * Holds a benefit's title, description and color, all as strings.
 */
package face.yoga.skincare.domain.entity.strapi

data class BookBenefit(
    val title: String,
    val description: String,
    val color: String
)
