/*
 * One ingredient entry: required id, with optional quantity, unit and nested ingredient.
 */
package face.yoga.skincare.data.api.dto

import androidx.annotation.Keep

@Keep
data class IngredientItemDto(
    val id: Int,
    val quantity: Int?,
    val unit: String?,
    val ingredient: IngredientDto?
)
