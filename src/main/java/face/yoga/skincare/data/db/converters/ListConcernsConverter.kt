/*
 * Stores a list of SkinConcern values as a JSON string for Room and parses it back into a typed
 * list through the TypeToken held in the field.
 */
package face.yoga.skincare.data.db.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import face.yoga.skincare.data.util.GsonUtil
import face.yoga.skincare.domain.entity.userinfo.SkinConcern

class ListConcernsConverter {
    private val type = object : TypeToken<List<SkinConcern>>() {}.type

    @TypeConverter
    fun concernsToJson(list: List<SkinConcern>): String {
        return GsonUtil.gson().toJson(list, type)
    }

    @TypeConverter
    fun jsonToConcerns(value: String): List<SkinConcern> {
        return GsonUtil.gson().fromJson(value, type)
    }
}
