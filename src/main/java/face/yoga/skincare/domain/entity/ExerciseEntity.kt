/*
 * Describes one exercise: its category, media locations, lock type, and integer references for
 * benefits, steps and instructions.
 */
package face.yoga.skincare.domain.entity

/**
 * isInstructionPlural defaults to false, so constructors may omit it.
 */
data class ExerciseEntity(
    val id: Int,
    val category: Category,
    val url: String,
    val benefits: List<Int>,
    val fileName: String,
    val imageUri: String,
    val subtitleUri: String,
    val steps: List<Int>,
    val lockType: ExerciseEntityLockType,
    val about: Int,
    val name: String,
    val instruction: Int,
    val instructionDuration: Int,
    val isInstructionPlural: Boolean = false,
)
