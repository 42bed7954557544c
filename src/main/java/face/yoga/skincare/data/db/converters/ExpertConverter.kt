/*
 * Converts an ExpertModel to a JSON string and back for a Room column; unlike the nullable
 * converters here, both directions take and return non-null types.
 */
package face.yoga.skincare.data.db.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import face.yoga.skincare.data.model.pp.ExpertModel
import face.yoga.skincare.data.util.GsonUtil

class ExpertConverter {
    private val type = object : TypeToken<ExpertModel>() {}.type

    @TypeConverter
    fun expertToJson(model: ExpertModel): String {
        return GsonUtil.gson().toJson(model, type)
    }

    @TypeConverter
    fun jsonToExpert(value: String): ExpertModel {
        return GsonUtil.gson().fromJson(value, type)
    }
}
