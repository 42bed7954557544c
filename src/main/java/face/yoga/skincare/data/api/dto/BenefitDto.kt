/*
 * Benefit entry with nullable id, title and description, nested inside book records.
 */
package face.yoga.skincare.data.api.dto

import androidx.annotation.Keep

@Keep
data class BenefitDto(
    val id: String?,
    val title: String?,
    val description: String?
)
