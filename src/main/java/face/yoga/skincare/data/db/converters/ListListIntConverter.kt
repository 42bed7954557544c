/*
 * Round-trips a nested integer list through JSON text for Room, so listOf(listOf(1, 2), listOf(3))
 * becomes [[1,2],[3]]. A null value on either side passes through as null, which leaves the column
 * NULL.
 */
package face.yoga.skincare.data.db.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import face.yoga.skincare.data.util.GsonUtil
import java.lang.reflect.Type

class ListListIntConverter {

    private val listListIntType: Type = object : TypeToken<List<List<Int>>>() {}.type

    @TypeConverter
    fun toJsonString(list: List<List<Int>>?): String? {
        // When the list is null, Gson is never called.
        return if (list != null) {
            val gson = GsonUtil.gson
            gson.toJson(list, listListIntType)
        } else {
            null
        }
    }

    @TypeConverter
    fun fromJsonString(value: String?): List<List<Int>>? {
        return if (value != null) {
            val gson = GsonUtil.gson
            gson.fromJson(value, listListIntType)
        } else {
            null
        }
    }
}
