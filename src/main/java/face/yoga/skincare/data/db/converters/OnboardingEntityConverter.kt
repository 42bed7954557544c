/*
 * Stores a single OnboardingEntity as a JSON object in a Room text column and rebuilds it on read.
 * Both directions accept null. A null entity yields a null string, which Room keeps as a NULL
 * column, and a NULL column comes back as a null entity without calling Gson.
 */
package face.yoga.skincare.data.db.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import face.yoga.skincare.data.util.GsonUtil
import face.yoga.skincare.domain.entity.onboarding.OnboardingEntity
import java.lang.reflect.Type

class OnboardingEntityConverter {

    private val onboardingEntityType: Type = object : TypeToken<OnboardingEntity>() {}.type

    @TypeConverter
    fun toJsonString(onboarding: OnboardingEntity?): String? {
        return if (onboarding != null) {
            val gson = GsonUtil.gson
            gson.toJson(onboarding, onboardingEntityType)
        } else {
            null
        }
    }

    @TypeConverter
    fun fromJsonString(value: String?): OnboardingEntity? {
        return if (value != null) {
            val gson = GsonUtil.gson
            gson.fromJson(value, onboardingEntityType)
        } else {
            null
        }
    }
}
