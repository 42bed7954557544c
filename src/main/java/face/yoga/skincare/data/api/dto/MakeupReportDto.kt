/*
 * Carries one makeup analysis report as ten string fields, each tied by @SerialName to a
 * snake_case JSON key so kotlinx.serialization can decode or encode it; every field is required
 * and non-null.
 */
package face.yoga.skincare.data.api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MakeupReportDto(
    @SerialName("skin_tone") val skinTone: String,
    @SerialName("skin_undertone") val skinUndertone: String,
    @SerialName("color_season") val colorSeason: String,
    @SerialName("contrast") val contrast: String,
    @SerialName("eye_color") val eyeColor: String,
    @SerialName("hair_color") val hairColor: String,
    @SerialName("face_shape") val faceShape: String,
    @SerialName("eye_shape") val eyeShape: String,
    @SerialName("nose_shape") val noseShape: String,
    @SerialName("lip_shape") val lipShape: String
)
