/*
 * Keeps a List<SkinCareConcern> in one Room text column as a JSON array. A null list is written as
 * [], and null or empty text is read as an empty list, so a null list that is saved and read back
 * returns as an empty list rather than null.
 */
package face.yoga.skincare.data.db.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import face.yoga.skincare.data.util.GsonUtil
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareConcern
import java.lang.reflect.Type

class SkinCareConcernConverter {

    private val concernListType: Type = object : TypeToken<List<SkinCareConcern>>() {}.type

    @TypeConverter
    fun toJsonString(list: List<SkinCareConcern>?): String {
        val gson = GsonUtil.gson
        return gson.toJson(list ?: emptyList<SkinCareConcern>(), concernListType)
    }

    @TypeConverter
    fun fromJsonString(value: String?): List<SkinCareConcern> {
        if (value.isNullOrEmpty()) return emptyList()
        val gson = GsonUtil.gson
        return gson.fromJson(value, concernListType)
    }
}
