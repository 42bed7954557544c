/*
 * Describes a target course that carries whole ExerciseEntity objects instead of exercise ids,
 * with a background string in place of an image URI.
 */
package face.yoga.skincare.domain.entity

import util2.ProviderHolder

private const val FREE_KEY = "free"
private const val PREMIUM_KEY = "premium"

data class TargetCourseWithExercisesEntity(
    val id: Int,
    val name: Int,
    val description: Int,
    val exercisesCount: String,
    val duration: String,
    val background: String,
    val lockType: TargetCourseWithExercisesEntityLockType,
    val exercises: List<ExerciseEntity>
  )

/**
 * Same keys and isPremium rule as TargetCourseEntityLockType, but a separate type, so one cannot
 * be passed where the other is expected.
 */
enum class TargetCourseWithExercisesEntityLockType(override val value: String) : ProviderHolder<String> {
  FREE(FREE_KEY),
  PREMIUM(PREMIUM_KEY);

  val isPremium: Boolean
    get() = this == PREMIUM
}
