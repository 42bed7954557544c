/*
 * Describes a target course as integer id, name and description values, display strings for
 * exercise count, duration and image URI, a lock type, and the ids of its exercises. isPremium on
 * the lock type is true only for PREMIUM.
 */
package face.yoga.skincare.domain.entity

import util2.ProviderHolder

/**
 * These keys are private, so other code reads them only through each lock constant's value.
 */
private const val FREE_KEY = "free"
private const val PREMIUM_KEY = "premium"

data class TargetCourseEntity(
    val id: Int,
    val name: Int,
    val description: Int,
    val exercisesCount: String,
    val duration: String,
    val imageUri: String,
    val lockType: TargetCourseEntityLockType,
    val exercisesIds: List<Int>
  )

/**
 * value is the string key, "free" or "premium", exposed through ProviderHolder.
 */
enum class TargetCourseEntityLockType(override val value: String) : ProviderHolder<String> {
  FREE(FREE_KEY),
  PREMIUM(PREMIUM_KEY);

  val isPremium: Boolean
    get() = this == PREMIUM
}
