/*
 * Room type converter that writes a BeautyInsightsProgressModel out as a JSON string through the
 * shared Gson instance.
 */
package face.yoga.skincare.data.db

import androidx.room.TypeConverter

import face.yoga.skincare.data.util.GsonUtil

import com.google.gson.reflect.TypeToken

internal class BeautyInsightsConverter {

    /**
     * Built once per converter instance and reused for every conversion.
     */
    private val type = object : TypeToken<BeautyInsightsProgressModel>() {}.type

    @TypeConverter
    fun toJsonString(beautyInsights: BeautyInsightsProgressModel): String {
        return GsonUtil.gson().toJson(beautyInsights, type)
    }
}
