/*
 * Holds one recipe's nutrition numbers, cooking text, meal type, tags and ingredients as an
 * immutable value with structural equality.
 */
package face.yoga.skincare.domain.entity.strapi.mealplans

data class RecipeEntity(
    val identifier: String,
    val name: String,
    val coverUrl: String?,
    val energy: Int,
    val proteins: Int,
    val carbs: Int,
    val fats: Int,
    val cookingInstruction: String,
    val preparationTime: Int,
    val mealType: MealType,
    val tags: List<String>,
    val ingredients: List<IngredientItemEntity>
)
