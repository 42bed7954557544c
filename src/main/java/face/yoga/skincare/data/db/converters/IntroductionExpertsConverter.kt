/*
 * Converts a single nullable IntroductionExpertModel, not a list, to and from JSON for Room; a
 * null value skips Gson and stays null in both directions.
 */
package face.yoga.skincare.data.db.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import face.yoga.skincare.data.model.pp.IntroductionExpertModel
import face.yoga.skincare.data.util.GsonUtil

class IntroductionExpertsConverter {
    private val type = object : TypeToken<IntroductionExpertModel>() {}.type

    @TypeConverter
    fun introductionExpertToJson(expert: IntroductionExpertModel?): String? {
        return expert?.let { GsonUtil.gson().toJson(it, type) }
    }

    @TypeConverter
    fun jsonToIntroductionExpert(value: String?): IntroductionExpertModel? {
        return value?.let { GsonUtil.gson().fromJson(it, type) }
    }
}
