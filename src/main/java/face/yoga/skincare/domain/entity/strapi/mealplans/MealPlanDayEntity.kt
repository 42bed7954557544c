/*
 * Holds one day's breakfast, lunch and dinner recipes, any of which may be null.
 */
package face.yoga.skincare.domain.entity.strapi.mealplans

data class MealPlanDayEntity(
    val breakfast: RecipeEntity?,
    val lunch: RecipeEntity?,
    val dinner: RecipeEntity?,
)
