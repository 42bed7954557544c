/*
 * Describes one dated entry as read from JSON and as stored in the entry table. The companion's
 * column names match the JSON keys one for one. Date, notes and imageUri have no defaults and must
 * always be supplied, while the six byte-array fields may be left null.
 */
package face.yoga.skincare.data.model

import com.google.gson.annotations.SerializedName

/**
 * As a data class, its generated equals and hashCode compare the ByteArray fields by reference,
 * not by content, so two entries holding equal bytes in separate arrays are not equal.
 */
data class EntryModel(
    @SerializedName("date") val date: Long,
    @SerializedName("feels") val feels: ByteArray? = null,
    @SerializedName("skin_type") val skinType: ByteArray? = null,
    @SerializedName("sleep_time") val sleepTime: ByteArray? = null,
    @SerializedName("food") val food: ByteArray? = null,
    @SerializedName("stressful") val stressful: ByteArray? = null,
    @SerializedName("other") val other: ByteArray? = null,
    @SerializedName("notes") val notes: String,
    @SerializedName("image_uri") val imageUri: String
) {
    companion object {
        const val TABLE_NAME = "entry"
        const val COLUMN_DATE = "date"
        const val COLUMN_FEELS = "feels"
        const val COLUMN_SKIN_TYPE = "skin_type"
        const val COLUMN_SLEEP_TIME = "sleep_time"
        const val COLUMN_FOOD = "food"
        const val COLUMN_STRESSFUL = "stressful"
        const val COLUMN_OTHER = "other"
        const val COLUMN_NOTES = "notes"
        const val COLUMN_IMAGE_URI = "image_uri"
    }
}
