/*
 * Describes one program day. Gson fills it through the SerializedName keys, and the companion
 * constants name the program_days table and its columns.
 */
package face.yoga.skincare.data.model

import com.google.gson.annotations.SerializedName

data class ProgramDayModel(
    @SerializedName("id") var id: Int,
    @SerializedName("dayName") var dayName: String,
    @SerializedName("lockType") var lockType: String,
    @SerializedName("exercises") var exercisesIds: List<Int>
) {

    companion object {
        const val TABLE_NAME = "program_days"

        /**
         * Column names are snake_case and differ from the JSON keys, for example dayName and
         * day_name.
         */
        const val COLUMN_ID = "id"
        const val COLUMN_DAY_NAME = "day_name"
        const val COLUMN_EXERCISES = "exercises_ids"
        const val COLUMN_LOCK_TYPE = "lock_type"
    }
}
