/*
 * Turns a PersonalProgramWeekModel list into JSON and back with the shared Gson instance, reading
 * an empty column as an empty list.
 */
package face.yoga.skincare.data.db.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import face.yoga.skincare.data.model.pp.PersonalProgramWeekModel
import face.yoga.skincare.data.util.GsonUtil

class WeekModelConverter {

    private val type = object : TypeToken<List<PersonalProgramWeekModel>>() {}.type

    @TypeConverter
    fun deserializeWeeks(value: String): List<PersonalProgramWeekModel> {
        if (value.isEmpty())
            return emptyList()
        // Any other text, including malformed JSON, goes to Gson, and its parse exceptions reach
        // the caller.
        return GsonUtil.gson.fromJson(value, type)
    }

    @TypeConverter
    fun serializeWeeks(list: List<PersonalProgramWeekModel>): String {
        return GsonUtil.gson.toJson(list, type)
    }

}
