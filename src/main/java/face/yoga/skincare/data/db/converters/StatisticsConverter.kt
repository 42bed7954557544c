/*
 * Converts StatisticsEntity to and from a JSON column through the shared Gson instance, with its
 * type captured once in each converter instance.
 */
package face.yoga.skincare.data.db.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import face.yoga.skincare.data.util.GsonUtil
import face.yoga.skincare.domain.entity.StatisticsEntity

class StatisticsConverter {

    private val type = object : TypeToken<StatisticsEntity>() {}.type

    @TypeConverter
    fun serializeStatistics(statistics: StatisticsEntity): String {
        return GsonUtil.gson.toJson(statistics, type)
    }

    @TypeConverter
    fun deserializeStatistics(value: String): StatisticsEntity {
        // The stored text goes straight to Gson, with no special case for empty input.
        return GsonUtil.gson.fromJson(value, type)
    }

}
