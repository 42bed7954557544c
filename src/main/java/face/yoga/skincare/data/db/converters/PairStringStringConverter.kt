/*
 * Writes a Kotlin Pair<String, String> as JSON text for Room and reads it back. Parsing uses the
 * captured Pair<String, String> type, since erasure would otherwise lose both String arguments and
 * Gson could not rebuild the pair with String parts.
 */
package face.yoga.skincare.data.db.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import face.yoga.skincare.data.util.GsonUtil
import java.lang.reflect.Type

class PairStringStringConverter {
    private val stringPairType: Type = object : TypeToken<Pair<String, String>>() {}.type

    @TypeConverter
    fun toJsonString(list: Pair<String, String>): String {
        val gson = GsonUtil.gson
        return gson.toJson(list, stringPairType)
    }

    @TypeConverter
    fun fromJsonString(value: String): Pair<String, String> {
        val gson = GsonUtil.gson
        return gson.fromJson(value, stringPairType)
    }
}
