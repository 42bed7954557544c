/*
 * Describes one skin-care lesson, both as parsed by Gson from JSON and as stored in the
 * skin_care_lessons table, whose column names the companion holds. The state and videoPosition
 * fields are var, so they can change after parsing; state starts at START and videoPosition at 0.
 */
package face.yoga.skincare.data.model

import com.google.gson.annotations.SerializedName
import face.yoga.skincare.domain.entity.SkinCareCourseType
import face.yoga.skincare.domain.entity.SkinCareLessonState
import face.yoga.skincare.domain.entity.SkinCareLessonType

/**
 * The JSON key title fills titleResId. The state, videoPosition and courseType fields have no
 * SerializedName, so Gson matches them by their own field names.
 */
data class SkinCareLessonModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    var titleResId: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("type")
    val type: SkinCareLessonType,
    @SerializedName("duration")
    val duration: Int,
    var state: SkinCareLessonState = SkinCareLessonState.START,
    var videoPosition: Long = 0,
    val courseType: SkinCareCourseType
) {

    companion object {
        const val TABLE_NAME = "skin_care_lessons"

        const val COLUMN_ID = "id"
        const val COLUMN_STATE = "state"
        const val COLUMN_VIDEO_POSITION = "video_position"

        const val COLUMN_COURSE_TYPE = "course_type"

        /**
         * This constant has no COLUMN_ prefix but still names the column for titleResId.
         */
        const val TITLE_RES_ID = "title_res_id"
        const val COLUMN_TYPE = "type"
        const val COLUMN_URL = "url"
        const val COLUMN_DURATION = "duration"
    }

}
