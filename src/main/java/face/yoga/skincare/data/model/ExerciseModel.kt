/*
 * Holds one exercise as parsed from JSON, together with column-name constants for the exercises
 * table. None of the thirteen properties has a default, so every one must be supplied, and only
 * imageKey is a var that can be replaced after parsing.
 */
package face.yoga.skincare.data.model

import com.google.gson.annotations.SerializedName

data class ExerciseModel(
        @SerializedName("id") val id: Int,
        @SerializedName("category") val category: String,
        @SerializedName("url") val url: String,
        @SerializedName("benefits") val benefits: List<String>,
        @SerializedName("fileName") val fileName: String,
        @SerializedName("imageName") var imageKey: String,
        @SerializedName("subtitleKey") val subtitleKey: String,
        @SerializedName("steps") val steps: List<String>,
        @SerializedName("lockType") val lockType: String,
        @SerializedName("about") val aboutResKey: String,
        @SerializedName("name") val name: String,
        @SerializedName("instruction") val instructionResKey: String,
        @SerializedName("instruction_duration") val instructionDuration: Int
) {
    /**
     * Several column names differ from the JSON keys: fileName maps to file_name, imageName to
     * image_key, subtitleKey to subtitle_key and lockType to lock_type. Benefits and steps are
     * lists yet each has a single column, and this class does no conversion between them.
     */
    companion object {

        const val TABLE_NAME = "exercises"

        const val COLUMN_ID = "id"

        const val COLUMN_ABOUT = "about"
        const val COLUMN_NAME = "name"
        const val COLUMN_CATEGORY = "category"
        const val COLUMN_URL = "url"
        const val COLUMN_BENEFITS = "benefits"
        const val COLUMN_FILENAME = "file_name"
        const val COLUMN_IMAGE_KEY = "image_key"
        const val COLUMN_SUBTITLE_KEY = "subtitle_key"
        const val COLUMN_STEPS = "steps"
        const val COLUMN_LOCK_TYPE = "lock_type"
        const val COLUMN_INSTRUCTION = "instruction"
        const val COLUMN_INSTRUCTION_DURATION = "instruction_duration"
    }
}
