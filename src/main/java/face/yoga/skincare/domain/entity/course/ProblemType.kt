/*
 * Enumerates the face problems a course can target; each carries a snake_case string id and counts
 * as a TargetSession.
 */
package face.yoga.skincare.domain.entity.course

enum class ProblemType(
    val id: String
) : TargetSession {
    SAGGINESS("sagginess"),
    FINE_LINES_WRINKLES("fine_lines_wrinkles"),
    SKIN_CARE("skin_care"),
    SCULPTING("sculpting"),
    MUSCLE_TENSION("muscle_tension"),
    ACNE("acne"),
    PUFFINESS("puffiness"),
    RELAXATION("relaxation"),
    FACE_SYMMETRY("face_symmetry"),
    FACE_FAT_LOSS("face_fat_loss"),
}
