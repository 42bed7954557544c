/*
 * Holds an expert introduction's name, image and video links and locale, all nullable.
 */
package face.yoga.skincare.data.api.dto

import androidx.annotation.Keep

@Keep
data class IntroductionExpertDto(
    val id: Int?,
    val name: String?,
    val image_url: String?,
    val video_url: String?,
    val locale: String?
)
