/*
 * Describes an expert by name, description, image URL and locale, each of them nullable.
 */
package face.yoga.skincare.data.api.dto

import androidx.annotation.Keep

@Keep
data class ExpertDto(
    val id: Int?,
    val name: String?,
    val description: String?,
    val image_url: String?,
    val locale: String?
)
