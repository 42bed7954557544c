/*
 * Feeling answers, each given an Int value of 0, 1 or 2 in declaration order.
 */
package face.yoga.skincare.domain.entity.diaryentry

enum class FeelsEntry(override val value: Int) : Entry {
    GREAT(0),
    NORMAL(1),
    BAD(2)
}
