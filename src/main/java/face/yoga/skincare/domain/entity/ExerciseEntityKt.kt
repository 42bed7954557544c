/*
 * Private file constants holding the same strings as ExerciseEntityLockType's two values.
 */
@file:JvmName("ExerciseEntityKt")

package face.yoga.skincare.domain.entity

private const val FREE_KEY: String = "free"
private const val PREMIUM_KEY: String = "premium"
