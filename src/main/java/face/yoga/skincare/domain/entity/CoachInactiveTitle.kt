/*
 * Pairs each inactive-coach title with a fixed string exposed as analyticsName; that string
 * differs from the constant's own name.
 */
package face.yoga.skincare.domain.entity

enum class CoachInactiveTitle(
    val analyticsName: String
) {
    CHANGE_ROUTINE("skincare_routine"),
    PRODUCT_RECOMMENDATION("skincare_products"),
    IMPROVE_SKIN("skin_improvement"),
    EXERCISE_GUIDANCE("workouts_adjustment"),
    BUILD_FACE_YOGA_ROUTINE("face_yoga_routine")
}
