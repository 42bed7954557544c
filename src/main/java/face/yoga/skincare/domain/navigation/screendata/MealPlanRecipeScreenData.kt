/*
 * Navigation payload identifying a recipe within a meal plan, plus a day number.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.navigation.ScreenData

data class MealPlanRecipeScreenData(
    val recipeId: String,
    val mealPlanId: String,
    val day: Int
) : ScreenData
