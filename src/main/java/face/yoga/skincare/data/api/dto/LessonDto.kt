/*
 * One lesson entry: a nullable component string plus nullable identifier content.
 */
package face.yoga.skincare.data.api.dto

import androidx.annotation.Keep

@Keep
data class LessonDto(
    val __component: String?,
    val content: IdentifierDto?
)
