/*
 * Room entity that stores one makeup analysis report per row. The face and color attributes are
 * plain strings, the color recommendations are one JSON string, and the image is kept as a URI
 * string with a Long creation timestamp. The companion constants hold the table and column names.
 */
package face.yoga.skincare.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The table name comes from the companion constant, so editing that constant renames the table
 * Room manages.
 */
@Entity(tableName = MakeupReportModel.TABLE_NAME)
data class MakeupReportModel(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    val id: String,
    @ColumnInfo(name = COLUMN_SKIN_TONE)
    val skinTone: String,
    @ColumnInfo(name = COLUMN_SKIN_UNDERTONE)
    val skinUndertone: String,
    @ColumnInfo(name = COLUMN_COLOR_SEASON)
    val colorSeason: String,
    @ColumnInfo(name = COLUMN_CONTRAST)
    val contrast: String,
    @ColumnInfo(name = COLUMN_EYE_COLOR)
    val eyeColor: String,
    @ColumnInfo(name = COLUMN_HAIR_COLOR)
    val hairColor: String,
    @ColumnInfo(name = COLUMN_FACE_SHAPE)
    val faceShape: String,
    @ColumnInfo(name = COLUMN_EYE_SHAPE)
    val eyeShape: String,
    @ColumnInfo(name = COLUMN_NOSE_SHAPE)
    val noseShape: String,
    @ColumnInfo(name = COLUMN_LIP_SHAPE)
    val lipShape: String,
    @ColumnInfo(name = COLUMN_COLOR_RECOMMENDATIONS_JSON)
    val colorRecommendationsJson: String,
    @ColumnInfo(name = COLUMN_IMAGE_URI)
    val imageUri: String,
    @ColumnInfo(name = COLUMN_CREATED_AT)
    val createdAt: Long
) {
    /**
     * These are const values, so they can be used as annotation arguments like the ones above.
     */
    companion object {
        const val TABLE_NAME = "makeup_report"
        /**
         * The primary key has no autoGenerate, so callers must supply an id, and no two rows may
         * share one.
         */
        const val COLUMN_ID = "id"
        const val COLUMN_SKIN_TONE = "skin_tone"
        const val COLUMN_SKIN_UNDERTONE = "skin_undertone"
        const val COLUMN_COLOR_SEASON = "color_season"
        const val COLUMN_CONTRAST = "contrast"
        const val COLUMN_EYE_COLOR = "eye_color"
        const val COLUMN_HAIR_COLOR = "hair_color"
        const val COLUMN_FACE_SHAPE = "face_shape"
        const val COLUMN_EYE_SHAPE = "eye_shape"
        const val COLUMN_NOSE_SHAPE = "nose_shape"
        const val COLUMN_LIP_SHAPE = "lip_shape"
        /**
         * Room stores this as plain text and does not parse the JSON inside.
         */
        const val COLUMN_COLOR_RECOMMENDATIONS_JSON = "color_recommendations_json"
        const val COLUMN_IMAGE_URI = "image_uri"
        const val COLUMN_CREATED_AT = "created_at"
    }
}
