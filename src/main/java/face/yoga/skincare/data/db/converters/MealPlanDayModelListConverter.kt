/*
 * Lets Room hold a list of MealPlanDayModel as JSON array text. toJsonString serializes the whole
 * list with the captured list type, and fromJsonString parses it back with that same type.
 */
package face.yoga.skincare.data.db.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import face.yoga.skincare.data.model.mealplans.MealPlanDayModel
import face.yoga.skincare.data.util.GsonUtil
import java.lang.reflect.Type

class MealPlanDayModelListConverter {
    /**
     * Built once per converter instance and reused by every call in both directions.
     */
    private val mealPlanDayListType: Type = object : TypeToken<List<MealPlanDayModel>>() {}.type

    @TypeConverter
    fun toJsonString(mealPlansDayModelList: List<MealPlanDayModel>): String {
        val gson = GsonUtil.gson
        return gson.toJson(mealPlansDayModelList, mealPlanDayListType)
    }

    @TypeConverter
    fun fromJsonString(value: String): List<MealPlanDayModel> {
        val gson = GsonUtil.gson
        return gson.fromJson(value, mealPlanDayListType)
    }
}
