/*
 * Id and value pair for an area; either may be absent.
 */
package face.yoga.skincare.data.api.dto

import androidx.annotation.Keep

@Keep
data class AreaDto(
    val id: Int?,
    val value: String?
)
