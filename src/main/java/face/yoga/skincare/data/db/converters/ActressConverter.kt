/*
 * Converts a nullable ActressModel to and from a JSON string so Room can keep it in one column; a
 * null value skips Gson and stays null in both directions.
 */
package face.yoga.skincare.data.db.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import face.yoga.skincare.data.model.pp.ActressModel
import face.yoga.skincare.data.util.GsonUtil

class ActressConverter {
    private val type = object : TypeToken<ActressModel>() {}.type

    @TypeConverter
    fun actressToJson(actress: ActressModel?): String? {
        return actress?.let { GsonUtil.gson().toJson(it, type) }
    }

    @TypeConverter
    fun jsonToActress(value: String?): ActressModel? {
        return value?.let { GsonUtil.gson().fromJson(it, type) }
    }
}
