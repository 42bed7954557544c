/*
 * Turns a SkinCareRoutine list into JSON and back with the shared Gson instance, using a TypeToken
 * so Gson keeps the element type.
 */
package face.yoga.skincare.data.db.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import face.yoga.skincare.data.util.GsonUtil
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareRoutine

class SkinCareRoutineConverter {

    private val type = object : TypeToken<List<SkinCareRoutine>>() {}.type

    @TypeConverter
    fun serializeRoutines(list: List<SkinCareRoutine>?): String {
        // A null list is written as an empty JSON array, so the column always holds a list.
        return GsonUtil.gson.toJson(list ?: emptyList<SkinCareRoutine>(), type)
    }

    @TypeConverter
    fun deserializeRoutines(value: String?): List<SkinCareRoutine> {
        // Null or empty text reads as an empty list without reaching Gson.
        if (value.isNullOrEmpty())
            return emptyList()
        return GsonUtil.gson.fromJson(value, type)
    }

}
