/*
 * Holds one face report: a skin profile plus generic shape sections for face, eyes, nose and lips,
 * read from snake_case keys, none nullable or defaulted, so each key must be present.
 */
package face.yoga.skincare.domain.entity.makeupreport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FaceReportResult(
    @SerialName("skin_profile")
    val skinProfile: SkinProfile,

    @SerialName("face_shape")
    val faceShape: ShapeSection<FaceShape>,

    @SerialName("eye_shape")
    val eyeShape: ShapeSection<EyeShape>,

    @SerialName("nose_shape")
    val noseShape: ShapeSection<NoseShape>,

    @SerialName("lip_shape")
    val lipShape: ShapeSection<LipShape>,
)
