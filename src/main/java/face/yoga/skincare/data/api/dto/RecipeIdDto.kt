/*
 * Carries only a recipe's numeric id and string identifier, both non-null.
 */
package face.yoga.skincare.data.api.dto

import androidx.annotation.Keep

@Keep
data class RecipeIdDto(
    val id: Int,
    val identifier: String,
)
