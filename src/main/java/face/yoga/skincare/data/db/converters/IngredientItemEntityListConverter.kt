/*
 * Writes a list of IngredientItemEntity to a JSON string for a Room column and parses it back,
 * with the element type kept by a TypeToken created once per converter instance.
 */
package face.yoga.skincare.data.db.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import face.yoga.skincare.data.util.GsonUtil
import face.yoga.skincare.domain.entity.strapi.mealplans.IngredientItemEntity

class IngredientItemEntityListConverter {
    private val type = object : TypeToken<List<IngredientItemEntity>>() {}.type

    @TypeConverter
    fun ingredientItemsToJson(list: List<IngredientItemEntity>): String {
        return GsonUtil.gson().toJson(list, type)
    }

    @TypeConverter
    fun jsonToIngredientItems(value: String): List<IngredientItemEntity> {
        return GsonUtil.gson().fromJson(value, type)
    }
}
