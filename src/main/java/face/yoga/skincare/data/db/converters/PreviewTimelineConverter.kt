/*
 * Serializes a PreviewTimelineModel to JSON for a Room text column and parses it back. Null is
 * kept as null in both directions without touching Gson, so an absent timeline stays a NULL column
 * rather than being stored as JSON text.
 */
package face.yoga.skincare.data.db.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import face.yoga.skincare.data.model.pp.PreviewTimelineModel
import face.yoga.skincare.data.util.GsonUtil
import java.lang.reflect.Type

class PreviewTimelineConverter {

    private val previewTimelineType: Type = object : TypeToken<PreviewTimelineModel>() {}.type

    @TypeConverter
    fun toJsonString(previewTimeline: PreviewTimelineModel?): String? {
        return if (previewTimeline != null) {
            GsonUtil.gson.toJson(previewTimeline, previewTimelineType)
        } else null
    }

    @TypeConverter
    fun fromJsonString(value: String?): PreviewTimelineModel? {
        return if (value != null) {
            GsonUtil.gson.fromJson(value, previewTimelineType)
        } else null
    }
}
