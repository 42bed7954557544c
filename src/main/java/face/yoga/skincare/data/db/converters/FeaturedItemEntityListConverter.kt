/*
 * Stores a list of FeaturedItemEntity as a JSON string for Room and restores it; reading back
 * relies on the captured List<FeaturedItemEntity> type, so items come back typed.
 */
package face.yoga.skincare.data.db.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import face.yoga.skincare.data.util.GsonUtil
import face.yoga.skincare.domain.entity.strapi.mealplans.FeaturedItemEntity

class FeaturedItemEntityListConverter {
    private val type = object : TypeToken<List<FeaturedItemEntity>>() {}.type

    @TypeConverter
    fun featuredItemsToJson(list: List<FeaturedItemEntity>): String {
        return GsonUtil.gson().toJson(list, type)
    }

    @TypeConverter
    fun jsonToFeaturedItems(value: String): List<FeaturedItemEntity> {
        return GsonUtil.gson().fromJson(value, type)
    }
}
