/*
 * Groups one skin analysis result; the SerialName keys let snake_case JSON fields fill the
 * camelCase properties, while contrast keeps its own name.
 */
package face.yoga.skincare.domain.entity.makeupreport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SkinProfile(
    @SerialName("skin_tone") val skinTone: SkinToneInfo,
    @SerialName("skin_undertone") val skinUndertone: SkinUndertone,
    @SerialName("color_season") val colorSeason: ColorSeason,
    val contrast: Contrast,
)
