/*
 * Pairs a required numeric tag id with a text value that may be null.
 */
package face.yoga.skincare.data.api.dto

import androidx.annotation.Keep

@Keep
data class RecipeTagDto(
    val id: Int,
    val value: String?
)
