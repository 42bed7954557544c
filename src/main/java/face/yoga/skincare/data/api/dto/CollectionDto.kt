/*
 * Carries a named lesson collection with its preview image, description, popularity flags and
 * color.
 */
package face.yoga.skincare.data.api.dto

import androidx.annotation.Keep

/**
 * Every field is nullable, so readers must handle missing values.
 */
@Keep
data class CollectionDto(
    val id: Int?,
    val identifier: String?,
    val name: String?,
    val preview_image_url: String?,
    val description: String?,
    val popular: Boolean?,
    val new: Boolean?,
    val items: List<LessonDto>?,
    val primaryColor: String?
)
