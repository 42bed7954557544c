/*
 * Stores a List<Tool> as JSON text for Room and restores it. The list type token is built once per
 * converter instance and shared by both directions, so Gson reads each element back as Tool.
 */
package face.yoga.skincare.data.db.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import face.yoga.skincare.data.util.GsonUtil
import face.yoga.skincare.domain.entity.userinfo.Tool
import java.lang.reflect.Type

class ListToolConverter {

    private val toolListType: Type = object : TypeToken<List<Tool>>() {}.type

    @TypeConverter
    fun toJsonString(list: List<Tool>): String {
        val gson = GsonUtil.gson
        return gson.toJson(list, toolListType)
    }

    @TypeConverter
    fun fromJsonString(value: String): List<Tool> {
        val gson = GsonUtil.gson
        return gson.fromJson(value, toolListType)
    }
}
