/*
 * Lets Room keep a whole FacePartsModel in a single text column by writing it as JSON with the
 * shared Gson instance and parsing the same shape back.
 */
package face.yoga.skincare.data.db.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import face.yoga.skincare.data.model.FacePartsModel
import face.yoga.skincare.data.util.GsonUtil

class FacePartsConverter {
    private val type = object : TypeToken<FacePartsModel>() {}.type

    @TypeConverter
    fun facePartsModelToJson(faceParts: FacePartsModel): String {
        return GsonUtil.gson().toJson(faceParts, type)
    }

    @TypeConverter
    fun jsonToFacePartsModel(value: String): FacePartsModel {
        return GsonUtil.gson().fromJson(value, type)
    }
}
