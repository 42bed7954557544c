/*
 * Describes a target course, both as parsed by Gson from JSON and as stored in the target_courses
 * table named in the companion. The JSON key backgroundUrl fills imageKey, and the JSON key
 * exercises fills exercisesIds. The exercise count and the duration are kept as strings.
 */
package face.yoga.skincare.data.model

import com.google.gson.annotations.SerializedName

data class TargetCourseModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("exercisesCount")
    val exercisesCount: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("backgroundUrl")
    var imageKey: String,
    @SerializedName("duration")
    val duration: String,
    @SerializedName("lockType")
    val lockType: String,
    @SerializedName("exercises")
    val exercisesIds: List<Int>
) {
    companion object {
        const val TABLE_NAME = "target_courses"

        const val COLUMN_ID = "id"
        const val COLUMN_NAME = "name"
        const val COLUMN_DESCRIPTION = "description"
        /**
         * This one column holds the whole exercisesIds list.
         */
        const val COLUMN_EXERCISES = "exercises_ids"
        const val COLUMN_LOCK_TYPE = "lock_type"

        /**
         * These three column names keep the camelCase spelling, unlike the snake_case names above.
         */
        const val COLUMN_IMAGE_KEY = "imageKey"
        const val COLUMN_DURATION = "duration"
        const val COLUMN_EXERCISES_COUNT = "exercisesCount"
    }
}
