/*
 * Holds one beauty insight record with id, url, date text, author and title key.
 */
package face.yoga.skincare.domain.entity.beautyinsights

data class NewBeautyInsightEntity(
    val id: Int,
    val url: String,
    val date: String,
    val author: String,
    val titleKey: String
)
