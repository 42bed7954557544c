/*
 * Stores a map from MainGoal keys to title strings as JSON for Room; a null map is written as
 * null, and a null column reads back as a null map.
 */
package face.yoga.skincare.data.db.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import face.yoga.skincare.data.util.GsonUtil
import face.yoga.skincare.domain.entity.userinfo.MainGoal

class GoalTitlesConverter {
    private val type = object : TypeToken<Map<MainGoal, String>>() {}.type

    @TypeConverter
    fun goalTitlesToJson(map: Map<MainGoal, String>?): String? {
        return map?.let { GsonUtil.gson().toJson(it, type) }
    }

    @TypeConverter
    fun jsonToGoalTitles(value: String?): Map<MainGoal, String>? {
        return value?.let { GsonUtil.gson().fromJson(it, type) }
    }
}
