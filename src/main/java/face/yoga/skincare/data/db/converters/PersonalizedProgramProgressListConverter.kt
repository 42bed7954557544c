/*
 * Converts a PersonalizedProgramProgressesModel to JSON and back for Room storage. The converter
 * handles a single model object rather than a list of them. Nulls pass straight through in both
 * directions, which leaves the column NULL and skips Gson.
 */
package face.yoga.skincare.data.db.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import face.yoga.skincare.data.model.PersonalizedProgramProgressesModel
import face.yoga.skincare.data.util.GsonUtil
import java.lang.reflect.Type

class PersonalizedProgramProgressListConverter {

    private val progressesType: Type = object : TypeToken<PersonalizedProgramProgressesModel>() {}.type

    @TypeConverter
    fun toJsonString(progresses: PersonalizedProgramProgressesModel?): String? {
        return if (progresses != null) {
            GsonUtil.gson.toJson(progresses, progressesType)
        } else null
    }

    @TypeConverter
    fun fromJsonString(value: String?): PersonalizedProgramProgressesModel? {
        return if (value != null) {
            GsonUtil.gson.fromJson(value, progressesType)
        } else null
    }
}
