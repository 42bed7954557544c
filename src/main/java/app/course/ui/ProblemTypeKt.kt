/*
 * Maps each ProblemType value to the drawable used as its icon and the string used as its title.
 * Both functions are when expressions with no else branch, so each of the ten listed values has an
 * entry in both.
 */
package app.course.ui

import app.resources5.DrawableResources
import app.resources5.StringResources
import face.yoga.skincare.domain.entity.course.ProblemType

/**
 * As an expression without else, this stops compiling when a ProblemType value is added until a
 * branch for it is written here.
 */
internal fun ProblemType.problemIconRes() = when (this) {

    ProblemType.SAGGINESS -> DrawableResources.ic_problem_sagginess
    ProblemType.SCULPTING -> DrawableResources.ic_problem_sculpting
    ProblemType.PUFFINESS -> DrawableResources.ic_problem_puffiness
    ProblemType.FACE_FAT_LOSS -> DrawableResources.ic_problem_face_fat_loss
    ProblemType.FINE_LINES_WRINKLES -> DrawableResources.ic_problem_fine_lines
    ProblemType.MUSCLE_TENSION -> DrawableResources.ic_problem_muscle_tension
    ProblemType.RELAXATION -> DrawableResources.ic_problem_relax
    ProblemType.SKIN_CARE -> DrawableResources.ic_problem_skin_care
    ProblemType.ACNE -> DrawableResources.ic_problem_acne_breakouts
    ProblemType.FACE_SYMMETRY -> DrawableResources.ic_problem_face_symmetry
}

/**
 * Covers the same ten values as problemIconRes, so every problem has both an icon and a title.
 */
internal fun ProblemType.problemTitleRes() = when (this) {

    ProblemType.SAGGINESS -> StringResources.problem_sagginess
    ProblemType.SCULPTING -> StringResources.problem_sculpting
    ProblemType.PUFFINESS -> StringResources.problem_puffiness
    ProblemType.FACE_FAT_LOSS -> StringResources.problem_face_fat_loss
    ProblemType.FINE_LINES_WRINKLES -> StringResources.problem_fine_lines_wrinkles
    ProblemType.MUSCLE_TENSION -> StringResources.problem_muscle_tension
    ProblemType.RELAXATION -> StringResources.problem_relaxation
    ProblemType.SKIN_CARE -> StringResources.problem_skin_care
    ProblemType.ACNE -> StringResources.problem_acne
    ProblemType.FACE_SYMMETRY -> StringResources.problem_face_symmetry
}
