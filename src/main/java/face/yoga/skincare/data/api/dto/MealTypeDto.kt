/*
 * A meal type: a required id and an optional string value.
 */
package face.yoga.skincare.data.api.dto

import androidx.annotation.Keep

@Keep
data class MealTypeDto(
    val id: Int,
    val value: String?
)
