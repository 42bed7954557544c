/*
 * Carries one text article with its expert, cover and reading time, every field nullable, so
 * callers must check each value.
 */
package face.yoga.skincare.data.api.dto

import androidx.annotation.Keep

@Keep
data class TextArticleDto(
    val id: Int?,
    val identifier: String?,
    val name: String?,
    val url: String?,
    val expert: ExpertDto?,
    val creationDate: String?,
    val cover_image_url: String?,
    val reading_time: Int?,
    val article_tag: String?,
    val description: String?,
    val content: String?
)
