/*
 * Keeps a list of AdditionalGoal values in one Room text column as JSON, writing and reading with
 * the same captured List<AdditionalGoal> type and the shared Gson instance.
 */
package face.yoga.skincare.data.db.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import face.yoga.skincare.data.util.GsonUtil
import face.yoga.skincare.domain.entity.userinfo.AdditionalGoal

class ListAdditionalGoalsConverter {
    private val type = object : TypeToken<List<AdditionalGoal>>() {}.type

    @TypeConverter
    fun additionalGoalsToJson(list: List<AdditionalGoal>): String {
        return GsonUtil.gson().toJson(list, type)
    }

    @TypeConverter
    fun jsonToAdditionalGoals(value: String): List<AdditionalGoal> {
        return GsonUtil.gson().fromJson(value, type)
    }
}
