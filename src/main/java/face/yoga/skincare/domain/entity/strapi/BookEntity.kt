/*
 * Read-only book record that combines sale fields (product key, availability, order) with display
 * text, images, colors, one ExpertEntity and a list of BookBenefit values.
 */
package face.yoga.skincare.domain.entity.strapi

data class BookEntity(
    val id: Int,
    val name: String,
    val order: Int,
    val productKey: String,
    val availableForSale: Boolean,
    val insideDescription: String,
    val imageUrl: String,
    val capsDescription: String,
    val sneakPeakImages: List<String>,
    val expert: ExpertEntity,
    val expertDescription: String,
    val primaryColor: String,
    val gradientColors: List<String>,
    val benefits: List<BookBenefit>,
)
