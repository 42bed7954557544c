package face.yoga.skincare.data.api.dto

import androidx.annotation.Keep

/**
 * Kept from shrinking. Start and duration are nullable, so check them before doing arithmetic.
 */
@Keep
data class PreviewTimelineDto(
    /** Timeline item identifier. */
    val id: Int?,
    /** Start position. */
    val start: Int?,
    /** Duration. */
    val duration: Int?
)
