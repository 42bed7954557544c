/*
 * Room row for one recipe in the recipes table, keyed by identifier, with a one-to-one mapper to
 * the domain RecipeEntity. Every field, including meal type, tags and ingredients, is passed
 * through unchanged.
 */
package face.yoga.skincare.data.model.mealplans

import androidx.room.Entity
import androidx.room.PrimaryKey
import face.yoga.skincare.domain.entity.strapi.mealplans.IngredientItemEntity
import face.yoga.skincare.domain.entity.strapi.mealplans.MealType
import face.yoga.skincare.domain.entity.strapi.mealplans.RecipeEntity

/**
 * The MealType enum and the two lists are not basic column types, so Room needs converters for
 * them.
 */
@Entity(tableName = "recipes")
data class RecipeModel(
    @PrimaryKey val identifier: String,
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

fun RecipeModel.toEntity(): RecipeEntity {
    return RecipeEntity(
        identifier = this.identifier,
        name = this.name,
        coverUrl = this.coverUrl,
        energy = this.energy,
        proteins = this.proteins,
        carbs = this.carbs,
        fats = this.fats,
        cookingInstruction = this.cookingInstruction,
        preparationTime = this.preparationTime,
        mealType = this.mealType,
        tags = this.tags,
        ingredients = this.ingredients
    )
}
