/*
 * Converts recipe DTOs into RecipeModel. Absent nutrition values and preparation time default to
 * 0, and absent text defaults to an empty string. Ingredient items and meal types are mapped by
 * the helpers below.
 */
package app.mapper

import face.yoga.skincare.data.api.dto.IngredientDto
import face.yoga.skincare.data.api.dto.IngredientItemDto
import face.yoga.skincare.data.api.dto.MealTypeDto
import face.yoga.skincare.data.api.dto.RecipeDto
import face.yoga.skincare.data.model.mealplans.RecipeModel
import face.yoga.skincare.domain.entity.strapi.mealplans.IngredientEntity
import face.yoga.skincare.domain.entity.strapi.mealplans.IngredientItemEntity
import face.yoga.skincare.domain.entity.strapi.mealplans.MealType

internal fun RecipeDto.toRecipeModel() = RecipeModel(
    identifier = identifier,
    name = name.orEmpty(),
    coverUrl = cover_url,
    energy = energy ?: 0,
    proteins = proteins ?: 0,
    carbs = carbs ?: 0,
    fats = fats ?: 0,
    cookingInstruction = cooking_instruction.orEmpty(),
    preparationTime = preparation_time ?: 0,
    mealType = meal_type?.toMealType() ?: MealType.LUNCH,
    tags = tags?.mapNotNull { it.value } ?: emptyList(),
    ingredients = ingredients?.map { it.toIngredientItemEntity() } ?: emptyList(),
)

internal fun MealTypeDto.toMealType(): MealType =
    MealType.entries.find { it.apiKey == value } ?: MealType.LUNCH

/**
 * A missing ingredient stays null inside the item, while quantity defaults to 0 and unit to an
 * empty string.
 */
internal fun IngredientItemDto.toIngredientItemEntity() = IngredientItemEntity(
    quantity = quantity ?: 0,
    unit = unit.orEmpty(),
    ingredient = ingredient?.toIngredientEntity(),
)

internal fun IngredientDto.toIngredientEntity() = IngredientEntity(
    name = name.orEmpty(),
    iconUrl = icon_url,
    identifier = identifier,
)
