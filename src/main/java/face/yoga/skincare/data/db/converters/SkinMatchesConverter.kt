/*
 * Turns a SkinMatch list into JSON and back with the shared Gson instance; neither direction
 * accepts null.
 */
package face.yoga.skincare.data.db.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import face.yoga.skincare.data.util.GsonUtil
import face.yoga.skincare.domain.entity.strapi.skincare.SkinMatch

class SkinMatchesConverter {

    /**
     * The anonymous TypeToken subclass keeps List<SkinMatch> at runtime, which a plain class
     * literal would lose to erasure.
     */
    private val type = object : TypeToken<List<SkinMatch>>() {}.type

    @TypeConverter
    fun serializeMatches(list: List<SkinMatch>): String {
        return GsonUtil.gson.toJson(list, type)
    }

    @TypeConverter
    fun deserializeMatches(value: String): List<SkinMatch> {
        return GsonUtil.gson.fromJson(value, type)
    }

}
