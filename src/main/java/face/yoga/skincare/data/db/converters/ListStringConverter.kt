/*
 * Writes a List<String> as a JSON array for a Room text column and parses it back. listOf("a",
 * "b") is stored as ["a","b"], with any quotes inside the strings escaped by JSON rules.
 */
package face.yoga.skincare.data.db.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import face.yoga.skincare.data.util.GsonUtil
import java.lang.reflect.Type

class ListStringConverter {
    private val stringListType: Type = object : TypeToken<List<String>>() {}.type

    @TypeConverter
    fun toJsonString(list: List<String>): String {
        val gson = GsonUtil.gson
        return gson.toJson(list, stringListType)
    }

    @TypeConverter
    fun fromJsonString(value: String): List<String> {
        val gson = GsonUtil.gson
        return gson.fromJson(value, stringListType)
    }
}
