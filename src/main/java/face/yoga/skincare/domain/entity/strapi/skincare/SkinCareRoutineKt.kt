/*
 * Gives each routine a lowercase analytics name, and the exhaustive when stops any new routine
 * from compiling until it has one.
 */
@file:JvmName("SkinCareRoutineKt")

package face.yoga.skincare.domain.entity.strapi.skincare

fun SkinCareRoutine.analyticsName() = when (this) {
  SkinCareRoutine.MORNING -> "morning"
  SkinCareRoutine.EVENING -> "evening"
  SkinCareRoutine.EXTRA -> "extra"
}
