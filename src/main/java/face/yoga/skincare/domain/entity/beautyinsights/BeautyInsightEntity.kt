/*
 * Holds one beauty insight: integer id and title, HTML body text, image URI.
 */
package face.yoga.skincare.domain.entity.beautyinsights

data class BeautyInsightEntity(
    val id: Int,
    val title: Int,
    val textHtml: String,
    val imageUri: String
)
