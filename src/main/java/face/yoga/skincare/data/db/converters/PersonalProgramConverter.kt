/*
 * Persists one PersonalProgramProgressEntity as JSON text in a Room column and rebuilds it on
 * read. A null entity gives a null string and a null column gives a null entity, so Gson runs only
 * when a value is present. The type token is created once per instance and shared by both methods.
 */
package face.yoga.skincare.data.db.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import face.yoga.skincare.data.util.GsonUtil
import face.yoga.skincare.domain.entity.program.PersonalProgramProgressEntity
import java.lang.reflect.Type

class PersonalProgramConverter {

    private val personalProgramType: Type = object : TypeToken<PersonalProgramProgressEntity>() {}.type

    @TypeConverter
    fun toJsonString(personalProgram: PersonalProgramProgressEntity?): String? {
        return if (personalProgram != null) {
            val gson = GsonUtil.gson
            gson.toJson(personalProgram, personalProgramType)
        } else {
            null
        }
    }

    @TypeConverter
    fun fromJsonString(value: String?): PersonalProgramProgressEntity? {
        return if (value != null) {
            val gson = GsonUtil.gson
            gson.fromJson(value, personalProgramType)
        } else {
            null
        }
    }
}
