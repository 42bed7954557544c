/*
 * Enumerates four course kinds; reordering entries changes their ordinals and name order.
 */
package face.yoga.skincare.domain.entity

enum class SkinCareCourseType {
    GUA_SHA, ACNE, BASIC_SKIN_CARE, BEFORE_YOU_START
}
