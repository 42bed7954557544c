package face.yoga.skincare.domain.entity.makeupreport

/**
 * Полный результат макияжного отчёта.
 */
data class MakeupReportEntity(
    val uid: String,
    val skinTone: SkinTone,
    val skinUndertone: SkinUndertone,
    val colorSeason: ColorSeason,
    val contrast: Contrast,
    val eyeColor: String,
    val hairColor: String,
    val faceShape: FaceShape,
    val eyeShape: EyeShape,
    val noseShape: NoseShape,
    val lipShape: LipShape,
    val colorRecommendations: List<ColorRecommendation>,
    val imageUri: String,
)
