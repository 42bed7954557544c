/*
 * A day's id with optional breakfast, lunch and dinner recipe references.
 */
package face.yoga.skincare.data.api.dto

import androidx.annotation.Keep

@Keep
data class MealPlanDayIdsDto(
    val id: Int,
    val breakfast: RecipeIdDto?,
    val lunch: RecipeIdDto?,
    val dinner: RecipeIdDto?
)
