/*
 * Lists three eye shapes, matched in serialized data by capitalized names such as "Hooded" rather
 * than by constant names.
 */
package face.yoga.skincare.domain.entity.makeupreport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class EyeShape {
    @SerialName("Defined")
    DEFINED,

    @SerialName("Hooded")
    HOODED,

    @SerialName("Monolid")
    MONOLID,
}
