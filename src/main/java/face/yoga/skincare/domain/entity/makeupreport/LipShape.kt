/*
 * Lip shape categories for a makeup report, serialized with kotlinx.serialization.
 */
package face.yoga.skincare.domain.entity.makeupreport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LipShape {
    @SerialName("Balanced") BALANCED,
    /**
     * The serial name keeps the hyphen: "Top-Heavy".
     */
    @SerialName("Top-Heavy") TOP_HEAVY,
    @SerialName("Bottom-Heavy") BOTTOM_HEAVY,
    @SerialName("Thin") THIN
}
