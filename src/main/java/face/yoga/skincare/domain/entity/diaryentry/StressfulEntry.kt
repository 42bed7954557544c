/*
 * Four stress levels, least to most, with Entry values 0 through 3.
 */
package face.yoga.skincare.domain.entity.diaryentry

enum class StressfulEntry(override val value: Int) : Entry {
    NOT_STRESSFUL(0),
    UNDER_CONTROL(1),
    STRESSFUL(2),
    A_LOT_STRESS(3),
}
