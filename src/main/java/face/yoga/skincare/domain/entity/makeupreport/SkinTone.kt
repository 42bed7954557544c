/*
 * Ranks seven skin tones from lightest to deepest; each constant carries a hex color string for
 * display.
 */
package face.yoga.skincare.domain.entity.makeupreport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SkinTone(val hex: String) {
    /**
     * Decoding matches these labels exactly, including spaces and hyphens, such as Light-Medium.
     */
    @SerialName("Very Light")
    VERY_LIGHT("#FFECDC"),
    @SerialName("Light")
    LIGHT("#D8BB9B"),
    @SerialName("Light-Medium")
    LIGHT_MEDIUM("#C38961"),
    @SerialName("Medium")
    MEDIUM("#AB7A5D"),
    @SerialName("Medium-Deep")
    MEDIUM_DEEP("#8F6451"),
    @SerialName("Deep")
    DEEP("#503022"),
    @SerialName("Very Deep")
    VERY_DEEP("#261103"),
}
