/*
 * Turns UserProgressModel into JSON and back with the shared Gson instance, reading an empty
 * column as the initial progress value.
 */
package face.yoga.skincare.data.db.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import face.yoga.skincare.data.model.UserProgressModel
import face.yoga.skincare.data.util.GsonUtil

class UserProgressConverter {

    private val type = object : TypeToken<UserProgressModel>() {}.type

    @TypeConverter
    fun deserializeProgress(value: String): UserProgressModel {
        if (value.isEmpty())
            return UserProgressModel.initialUserProgress
        // The !! makes a null parse result fail with a NullPointerException, because the declared
        // return type does not allow null.
        return GsonUtil.gson.fromJson<UserProgressModel>(value, type)!!
    }

    @TypeConverter
    fun serializeProgress(progressModel: UserProgressModel): String {
        // Uses the same captured type as reading, so both directions agree on the model shape.
        return GsonUtil.gson.toJson(progressModel, type)
    }

}
