/*
 * Holds one review's name, text and reviewer_url, each of which may be null.
 */
package face.yoga.skincare.data.api.dto

import androidx.annotation.Keep

@Keep
data class ReviewDto(
    val name: String?,
    val text: String?,
    val reviewer_url: String?,
)
