/*
 * Saves a Map<String, Float> as a JSON object whose values are numbers, so mapOf("x" to 0.5f)
 * becomes {"x":0.5}. Reading uses the same type token, so Gson turns those numbers back into Float
 * values.
 */
package face.yoga.skincare.data.db.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import face.yoga.skincare.data.util.GsonUtil
import java.lang.reflect.Type

class MapStringFloatConverter {

    private val stringFloatMapType: Type = object : TypeToken<Map<String, Float>>() {}.type

    @TypeConverter
    fun toJsonString(map: Map<String, Float>): String {
        val gson = GsonUtil.gson
        return gson.toJson(map, stringFloatMapType)
    }

    @TypeConverter
    fun fromJsonString(value: String): Map<String, Float> {
        val gson = GsonUtil.gson
        return gson.fromJson(value, stringFloatMapType)
    }
}
