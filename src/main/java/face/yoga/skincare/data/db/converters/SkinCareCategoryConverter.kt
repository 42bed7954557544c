/*
 * Stores a list of SkinCareCategory as JSON text in Room and maps nulls to empty lists.
 * toJsonString writes a null list as [], and fromJsonString turns null or empty text into an empty
 * list.
 */
package face.yoga.skincare.data.db.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import face.yoga.skincare.data.util.GsonUtil
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareCategory
import java.lang.reflect.Type

class SkinCareCategoryConverter {

    private val categoryListType: Type = object : TypeToken<List<SkinCareCategory>>() {}.type

    @TypeConverter
    fun toJsonString(list: List<SkinCareCategory>?): String {
        val gson = GsonUtil.gson
        return gson.toJson(list ?: emptyList<SkinCareCategory>(), categoryListType)
    }

    @TypeConverter
    fun fromJsonString(value: String?): List<SkinCareCategory> {
        // Empty or null text returns here, before Gson is asked to parse it.
        if (value.isNullOrEmpty()) return emptyList()
        val gson = GsonUtil.gson
        return gson.fromJson(value, categoryListType)
    }
}
