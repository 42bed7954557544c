/*
 * Wraps a single nullable identifier string, which ExtraCourseDto uses as its course field.
 */
package face.yoga.skincare.data.api.dto

import androidx.annotation.Keep

@Keep
data class IdentifierDto(
    val identifier: String?
)
