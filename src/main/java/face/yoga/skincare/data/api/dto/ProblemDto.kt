package face.yoga.skincare.data.api.dto

import androidx.annotation.Keep

/**
 * Kept from shrinking. Unlike the other DTOs, id is non-null, while value may be null.
 */
@Keep
data class ProblemDto(
    /** Identifier of the problem. */
    val id: Int,
    /** Problem text. */
    val value: String?
)
