/*
 * Actress record whose fields may all be null; @Keep stops shrinking from renaming them.
 */
package face.yoga.skincare.data.api.dto

import androidx.annotation.Keep

@Keep
data class ActressDto(
    val id: Int?,
    val identifier: String?,
    val name: String?,
    val image_url: String?
)
