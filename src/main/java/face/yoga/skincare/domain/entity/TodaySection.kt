/*
 * Nine Today screen section kinds; their ordinals follow declaration order, so reordering them
 * changes the ordinals.
 */
package face.yoga.skincare.domain.entity

enum class TodaySection {
    RECOMMENDED_ACTIVITIES,
    COURSES_FOR_YOU,
    EXTRAS_FOR_YOU,
    SKIN_CARE_ROUTINE,
    TOP_K_PRODUCTS,
    COLLECTIONS,
    PREPARE_FOR_BIG_DAY,
    MAKEUP_PRODUCTS,
    COACHING
}
