/*
 * Expert introduction media, where Gson maps the video_url and image_url JSON keys onto camelCase
 * properties.
 */
package face.yoga.skincare.data.model.pp

import com.google.gson.annotations.SerializedName

data class IntroductionExpertModel(
        val name: String,
        @SerializedName("video_url")
        val videoUrl: String,
        @SerializedName("image_url")
        val imageUrl: String
        )
