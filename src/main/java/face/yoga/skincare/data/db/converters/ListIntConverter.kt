/*
 * Stores a List<Int> in one text column as a JSON array and reads it back. For example, listOf(3,
 * 7) is written as [3,7].
 */
package face.yoga.skincare.data.db.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import face.yoga.skincare.data.util.GsonUtil
import java.lang.reflect.Type

class ListIntConverter {

    /**
     * The type token keeps the Int element type, which erasure would otherwise drop.
     */
    private val intListType: Type = object : TypeToken<List<Int>>() {}.type

    @TypeConverter
    fun toJsonString(list: List<Int>): String {
        val gson = GsonUtil.gson
        return gson.toJson(list, intListType)
    }

    @TypeConverter
    fun fromJsonString(value: String): List<Int> {
        val gson = GsonUtil.gson
        return gson.fromJson(value, intListType)
    }
}
