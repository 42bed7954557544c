/*
 * One meal-plan day; any of the three meals may be null.
 */
package app.mealplan

import face.yoga.skincare.domain.entity.strapi.mealplans.RecipeEntity

data class MealPlanRecipeItem(
    val day: Int,
    val breakfast: RecipeEntity?,
    val lunch: RecipeEntity?,
    val dinner: RecipeEntity?,
)
