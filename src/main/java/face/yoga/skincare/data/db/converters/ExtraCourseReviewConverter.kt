/*
 * Serializes a list of ReviewEntity to JSON for a Room column and parses it back, with one
 * TypeToken built per converter instance serving both directions.
 */
package face.yoga.skincare.data.db.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import face.yoga.skincare.data.util.GsonUtil
import face.yoga.skincare.domain.entity.course.ReviewEntity

class ExtraCourseReviewConverter {
    private val type = object : TypeToken<List<ReviewEntity>>() {}.type

    @TypeConverter
    fun reviewsToJson(list: List<ReviewEntity>): String {
        return GsonUtil.gson().toJson(list, type)
    }

    @TypeConverter
    fun jsonToReviews(value: String): List<ReviewEntity> {
        return GsonUtil.gson().fromJson(value, type)
    }
}
