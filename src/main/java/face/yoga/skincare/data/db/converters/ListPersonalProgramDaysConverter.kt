/*
 * Converts a list of PersonalProgramDayModel to a JSON array string and back, so Room can hold it
 * in one column. Both methods write and parse with the same captured list type, so each element is
 * read back as PersonalProgramDayModel.
 */
package face.yoga.skincare.data.db.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import face.yoga.skincare.data.model.PersonalProgramDayModel
import face.yoga.skincare.data.util.GsonUtil
import java.lang.reflect.Type

class ListPersonalProgramDaysConverter {

    private val personalProgramDayListType: Type = object : TypeToken<List<PersonalProgramDayModel>>() {}.type

    @TypeConverter
    fun toJsonString(list: List<PersonalProgramDayModel>): String {
        val gson = GsonUtil.gson
        return gson.toJson(list, personalProgramDayListType)
    }

    @TypeConverter
    fun fromJsonString(value: String): List<PersonalProgramDayModel> {
        val gson = GsonUtil.gson
        return gson.fromJson(value, personalProgramDayListType)
    }
}
