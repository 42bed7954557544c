/*
 * Skin conditions, each with a distinct Entry value from 0 through 5.
 */
package face.yoga.skincare.domain.entity.diaryentry

enum class SkinTypesEntry(override val value: Int) : Entry {
    ACNE(0),
    BLACKHEADS(1),
    DRY(2),
    LARGE(3),
    REDNESS(4),
    DEHYDRATED(5)
}
