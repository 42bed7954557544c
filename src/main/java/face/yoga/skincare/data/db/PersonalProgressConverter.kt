/*
 * Lets Room keep a PersonalProgressAndroidOldModel in one text column by writing it as JSON with
 * the shared Gson instance and parsing it back with the same captured type.
 */
package face.yoga.skincare.data.db

import androidx.annotation.Keep
import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import face.yoga.skincare.data.util.GsonUtil

@Keep
internal class PersonalProgressConverter {

    private val type = object : TypeToken<PersonalProgressAndroidOldModel>() {}.type

    @TypeConverter
    fun fromPersonalProgressesToString(progress: PersonalProgressAndroidOldModel): String =
            GsonUtil.gson().toJson(progress, type)

    @TypeConverter
    fun fromStringToPersonalProgresses(value: String): PersonalProgressAndroidOldModel =
            GsonUtil.gson().fromJson(value, type)
}
