/*
 * Describes a training program. Gson maps the JSON keys through SerializedName, and the companion
 * constants name the training_program table and its columns.
 */
package face.yoga.skincare.data.model

import com.google.gson.annotations.SerializedName

data class ProgramModel(
    @SerializedName("id") var id: Int,
    @SerializedName("benefits") var benefits: List<String>,
    @SerializedName("iconUrl") var iconUrl: String,
    @SerializedName("backgroundUrl") var backgroundUrl: String,
    @SerializedName("times") var times: String,
    @SerializedName("identifier") var identifier: String,
    @Transient var daysIds: List<Int> = emptyList(),
    @SerializedName("about") var about: String,
    @SerializedName("name") var name: String
) {

    companion object {
        const val TABLE_NAME = "training_program"

        const val COLUMN_ID = "id"
        const val COLUMN_BENEFITS = "benefits"
        const val COLUMN_ICON_URL = "icon_url"
        const val COLUMN_BACKGROUND_URL = "background_url"
        const val COLUMN_TIMES = "times"
        const val COLUMN_IDENTIFIER = "identifier"
        /**
         * days_ids stores daysIds, the only column here without a matching JSON key.
         */
        const val COLUMN_DAYS = "days_ids"
        const val COLUMN_ABOUT = "about"
        const val COLUMN_NAME = "name"
    }
}
