/*
 * Nose shape categories for a makeup report, serialized with kotlinx.serialization.
 */
package face.yoga.skincare.domain.entity.makeupreport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class NoseShape {
    @SerialName("Balanced") BALANCED,
    /**
     * The serial name contains a space: "Wide Bridge".
     */
    @SerialName("Wide Bridge") WIDE_BRIDGE,
    @SerialName("Elongated") ELONGATED,
    @SerialName("Curved") CURVED
}
