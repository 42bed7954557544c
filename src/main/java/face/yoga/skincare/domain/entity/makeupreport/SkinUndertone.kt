/*
 * Maps four capitalized undertone labels, such as Warm or Olive, to enum constants during
 * serialization.
 */
package face.yoga.skincare.domain.entity.makeupreport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SkinUndertone {
    @SerialName("Warm") WARM,
    @SerialName("Neutral") NEUTRAL,
    @SerialName("Cool") COOL,
    @SerialName("Olive") OLIVE
}
