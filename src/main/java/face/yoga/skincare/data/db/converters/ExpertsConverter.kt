/*
 * Stores a list of ExpertModel as one JSON string column for Room; the TypeToken keeps the element
 * type, so reading back yields ExpertModel items rather than generic maps.
 */
package face.yoga.skincare.data.db.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import face.yoga.skincare.data.model.pp.ExpertModel
import face.yoga.skincare.data.util.GsonUtil

class ExpertsConverter {
    private val type = object : TypeToken<List<ExpertModel>>() {}.type

    @TypeConverter
    fun expertsToJson(list: List<ExpertModel>): String {
        return GsonUtil.gson().toJson(list, type)
    }

    @TypeConverter
    fun jsonToExperts(value: String): List<ExpertModel> {
        return GsonUtil.gson().fromJson(value, type)
    }
}
