package face.yoga.skincare.domain.entity.makeupreport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Similar to [ColorSeason], we have a notion of contrast.
 */
@Serializable
enum class Contrast {
    /**
     * Serialized as "Low", "Medium" and "High". The SerialName, not the constant name, is what
     * gets written and read.
     */
    @SerialName("Low")
    LOW,

    @SerialName("Medium")
    MEDIUM,

    @SerialName("High")
    HIGH,
}
