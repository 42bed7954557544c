/*
 * Holds one beauty insight parsed from JSON and names the columns of the beauty_insights table.
 * The JSON keys image and text map to the columns image_key and text_html, and imageKey and
 * textHtml stay reassignable after parsing.
 */
package face.yoga.skincare.data.model

import com.google.gson.annotations.SerializedName

data class BeautyInsightModel(
    @SerializedName("id") val id: Int,
    @SerializedName("image") var imageKey: String,
    @SerializedName("title") val titleRes: String,
    @SerializedName("text") var textHtml: String
) {
    companion object {
        const val TABLE_NAME = "beauty_insights"
        const val COLUMN_ID = "id"
        const val COLUMN_IMAGE_KEY = "image_key"
        const val COLUMN_TITLE = "title"
        const val COLUMN_TEXT_HTML = "text_html"
    }
}
