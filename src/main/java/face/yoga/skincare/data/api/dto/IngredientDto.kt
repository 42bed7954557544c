/*
 * Ingredient record where id and identifier are required and name and icon_url may be null.
 */
package face.yoga.skincare.data.api.dto

import androidx.annotation.Keep

@Keep
data class IngredientDto(
    val id: Int,
    val name: String?,
    val icon_url: String?,
    val identifier: String
)
