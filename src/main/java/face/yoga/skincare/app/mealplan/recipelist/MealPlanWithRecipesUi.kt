/*
 * Holds the UI model for one meal plan's recipe list.
 */
package face.yoga.skincare.app.mealplan.recipelist

import app.mealplan.MealPlanRecipeItem

data class MealPlanWithRecipesUi(
    val name: String,
    val imageUrl: String?,
    val daysCount: Int,
    val recipes: List<MealPlanRecipeItem>,
) {
    companion object {
        /**
         * Initial state with a blank name and image and five days whose meals are all null.
         */
        val EMPTY = MealPlanWithRecipesUi(
            name = "",
            imageUrl = "",
            daysCount = 5,
            recipes = (1..5).map {
                MealPlanRecipeItem(
                    day = it,
                    breakfast = null,
                    lunch = null,
                    dinner = null,
                )
            }
        )
    }
}
