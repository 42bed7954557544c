/*
 * Reads a stored JSON training log into UserTrainingLogModel through the shared Gson instance.
 */
package face.yoga.skincare.data.db.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import face.yoga.skincare.data.model.UserTrainingLogModel
import face.yoga.skincare.data.util.GsonUtil

class TrainingLogConverter {

    private val type = object : TypeToken<UserTrainingLogModel>() {}.type

    @TypeConverter
    fun deserializeTrainingLog(value: String): UserTrainingLogModel {
        // An empty column gives a log built from an empty map without calling Gson; the !! below
        // turns a null parse result into a NullPointerException.
        if (value.isEmpty())
            return UserTrainingLogModel(emptyMap())
        return GsonUtil.gson.fromJson<UserTrainingLogModel>(value, type)!!
    }

}
