/*
 * Pairs an optional title with an optional nested GoalDto, and any of its three fields may be
 * null.
 */
package face.yoga.skincare.data.api.dto

import androidx.annotation.Keep

@Keep
data class GoalTitleDto(
    val id: Int?,
    val title: String?,
    val goal: GoalDto?
)
