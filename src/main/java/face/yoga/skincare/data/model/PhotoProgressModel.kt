/*
 * Stores one progress photo's image URI in the Room table photo_progress, keyed by its date, so
 * each date value holds at most one row.
 */
package face.yoga.skincare.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity(tableName = "photo_progress")
data class PhotoProgressModel(
    @ColumnInfo(name = COLUMN_DATE) @PrimaryKey @SerializedName(value = COLUMN_DATE) val date: Long,
    @ColumnInfo(name = COLUMN_IMAGE_URI) @SerializedName(value = COLUMN_IMAGE_URI) val imageUri: String,
) {
    /**
     * These names feed both the Room column and the Gson key annotations, so stored and JSON field
     * names match.
     */
    companion object {
        const val TABLE_NAME = "photo_progress"
        const val COLUMN_DATE = "date"
        const val COLUMN_IMAGE_URI = "image_uri"
    }
}
