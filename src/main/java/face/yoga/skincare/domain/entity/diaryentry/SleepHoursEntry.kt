/*
 * Four sleep-duration ranges, shortest to longest, with Entry values 0 through 3.
 */
package face.yoga.skincare.domain.entity.diaryentry

enum class SleepHoursEntry(override val value: Int) : Entry {
    ZERO_THREE(0),
    THREE_SIX(1),
    SIX_NINE(2),
    MORE_NINE(3),
}
