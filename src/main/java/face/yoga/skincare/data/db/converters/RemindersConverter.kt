/*
 * Stores a RemindersEntity as one JSON object string in Room and restores it from that string.
 * Both parameters are non-null Kotlin types, so a null reaching either method fails Kotlin's
 * parameter check instead of being converted.
 */
package face.yoga.skincare.data.db.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import face.yoga.skincare.data.util.GsonUtil
import face.yoga.skincare.domain.entity.RemindersEntity
import java.lang.reflect.Type

class RemindersConverter {
    private val remindersType: Type = object : TypeToken<RemindersEntity>() {}.type

    @TypeConverter
    fun toJsonString(reminders: RemindersEntity): String {
        val gson = GsonUtil.gson
        return  gson.toJson(reminders, remindersType)
    }

    @TypeConverter
    fun fromJsonString(value: String): RemindersEntity {
        val gson = GsonUtil.gson
        return  gson.fromJson(value, remindersType)
    }
}
