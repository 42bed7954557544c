/*
 * Two-colour gradient with a required id; either colour string may be null.
 */
package face.yoga.skincare.data.api.dto

import androidx.annotation.Keep

@Keep
data class CardGradientDto(
    val id: Int,
    val first_color: String?,
    val second_color: String?
)
