/*
 * Video record where only identifier is required; links, text, duration and the goal and problem
 * lists may be null.
 */
package face.yoga.skincare.data.api.dto

import androidx.annotation.Keep

@Keep
data class BaseVideoDto(
    val identifier: String,
    val url: String?,
    val name: String?,
    val description: String?,
    val preview_url: String?,
    val duration: Int?,
    val additional_goals: List<EnumerationDto>?,
    val problems: List<EnumerationDto>?
)
