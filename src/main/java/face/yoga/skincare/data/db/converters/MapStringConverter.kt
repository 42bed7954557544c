/*
 * Keeps a Map<String, String> in one Room column as a JSON object, so mapOf("k" to "v") is stored
 * as {"k":"v"}. It parses that text back into a map with the same key and value types.
 */
package face.yoga.skincare.data.db.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import face.yoga.skincare.data.util.GsonUtil
import java.lang.reflect.Type

class MapStringConverter {

    private val stringMapType: Type = object : TypeToken<Map<String, String>>() {}.type

    @TypeConverter
    fun toJsonString(list: Map<String, String>): String {
        val gson = GsonUtil.gson
        return gson.toJson(list, stringMapType)
    }

    @TypeConverter
    fun fromJsonString(value: String): Map<String, String> {
        val gson = GsonUtil.gson
        return gson.fromJson(value, stringMapType)
    }
}
