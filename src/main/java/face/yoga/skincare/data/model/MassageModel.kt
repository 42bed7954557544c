/*
 * Describes one massage as a row in the massages table and as an object deserialized by Gson. Each
 * field carries a Room column name and a Gson serialized name.
 */
package face.yoga.skincare.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * The id, name, about and duration fields use the same constant for both the JSON key and the
 * column. The other fields read camelCase JSON keys but are stored under snake_case columns, so
 * the two names differ for those fields.
 */
@Entity(tableName = MassageModel.TABLE_NAME)
data class MassageModel(
    @PrimaryKey
    @SerializedName(COLUMN_ID)
    @ColumnInfo(name = COLUMN_ID)
    val id: Int,
    @SerializedName(COLUMN_NAME)
    @ColumnInfo(name = COLUMN_NAME)
    val name: String,
    @SerializedName("nameNew")
    @ColumnInfo(name = COLUMN_NAME_NEW)
    val nameNew: String,
    @SerializedName(COLUMN_ABOUT)
    @ColumnInfo(name = COLUMN_ABOUT)
    val about: String,
    @SerializedName(COLUMN_DURATION)
    @ColumnInfo(name = COLUMN_DURATION)
    val duration: Int,
    @SerializedName("shortDescription")
    @ColumnInfo(name = COLUMN_SHORT_DESCRIPTION)
    val shortDescription: String,
    @SerializedName("longDescription")
    @ColumnInfo(name = COLUMN_LONG_DESCRIPTION)
    val longDescription: String,
    @SerializedName("imageKey")
    @ColumnInfo(name = COLUMN_IMAGE_KEY)
    val imageKey: String,
    @SerializedName("imageLargeKey")
    @ColumnInfo(name = COLUMN_IMAGE_LARGE_KEY)
    val imageLargeKey: String,
    @SerializedName("videoUrl")
    @ColumnInfo(name = COLUMN_VIDEO_URL)
    val videoUrl: String,
    @SerializedName("lockType")
    @ColumnInfo(name = COLUMN_LOCK_TYPE)
    val lockType: String
) {
    /**
     * Renaming a constant changes the stored column name. For id, name, about and duration, it
     * also changes the JSON key that Gson expects.
     */
    companion object {
        const val TABLE_NAME = "massages"
        const val COLUMN_ID = "id"
        const val COLUMN_NAME = "name"
        const val COLUMN_NAME_NEW = "name_new"
        const val COLUMN_ABOUT = "about"
        const val COLUMN_DURATION = "duration"
        const val COLUMN_SHORT_DESCRIPTION = "short_description"
        const val COLUMN_LONG_DESCRIPTION = "long_description"
        const val COLUMN_IMAGE_KEY = "image_key"
        const val COLUMN_IMAGE_LARGE_KEY = "image_large_key"
        const val COLUMN_VIDEO_URL = "video_url"
        const val COLUMN_LOCK_TYPE = "lock_type"

    }
}
