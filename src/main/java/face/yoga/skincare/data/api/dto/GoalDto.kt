/*
 * Goal record in which both id and value may be null, so even its identity can be missing.
 */
package face.yoga.skincare.data.api.dto

import androidx.annotation.Keep

@Keep
data class GoalDto(
    val id: Int?,
    val value: String?
)
