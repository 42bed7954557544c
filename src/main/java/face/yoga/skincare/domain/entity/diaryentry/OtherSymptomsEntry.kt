/*
 * Other symptoms, each with a distinct Entry value from 0 through 2.
 */
package face.yoga.skincare.domain.entity.diaryentry

enum class OtherSymptomsEntry(override val value: Int) : Entry {
    PERIODS(0),
    TRAVEL(1),
    HEADACHE(2),
}
