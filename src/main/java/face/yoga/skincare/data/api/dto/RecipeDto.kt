/*
 * Holds one recipe from the API: only id and identifier are non-null, while nutrition,
 * instructions, meal type, tags and ingredients may be null.
 */
package face.yoga.skincare.data.api.dto

import androidx.annotation.Keep

@Keep
data class RecipeDto(
    val id: Int,
    val identifier: String,
    val name: String?,
    val cover_url: String?,
    val energy: Int?,
    val proteins: Int?,
    val carbs: Int?,
    val fats: Int?,
    val cooking_instruction: String?,
    val preparation_time: Int?,
    val meal_type: MealTypeDto?,
    val tags: List<RecipeTagDto>?,
    val ingredients: List<IngredientItemDto>?
)
