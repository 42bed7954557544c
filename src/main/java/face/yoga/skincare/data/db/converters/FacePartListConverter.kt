/*
 * Converts a list of FacePart values to one JSON string column and back; the generic type,
 * captured once in the field, drives both directions.
 */
package face.yoga.skincare.data.db.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import face.yoga.skincare.data.util.GsonUtil
import face.yoga.skincare.domain.entity.userinfo.FacePart

class FacePartListConverter {
    private val type = object : TypeToken<List<FacePart>>() {}.type

    @TypeConverter
    fun facePartsToJson(faceParts: List<FacePart>): String {
        return GsonUtil.gson().toJson(faceParts, type)
    }

    @TypeConverter
    fun jsonToFaceParts(value: String): List<FacePart> {
        return GsonUtil.gson().fromJson(value, type)
    }
}
