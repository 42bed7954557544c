/*
 * Featured item record where id is required and name and image_url may be null.
 */
package face.yoga.skincare.data.api.dto

import androidx.annotation.Keep

@Keep
data class FeaturedItemDto(
    val id: Int,
    val name: String?,
    val image_url: String?
)
