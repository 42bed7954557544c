/*
 * Holds a reminder schedule as Calendar day-of-week constants with an hour and minute, defaulting
 * to all seven days at 21:00.
 */
package face.yoga.skincare.app.reminder

import java.util.Calendar

data class ReminderInfo(
    val days: List<Int> = ALL_DAYS,
    val hours: Int = 21,
    val minutes: Int = 0,
    val isSet: Boolean = true,
    val isGetReminders: Boolean = true
) {

    companion object {
        private val ALL_DAYS = listOf(
            Calendar.SUNDAY,
            Calendar.MONDAY,
            Calendar.TUESDAY,
            Calendar.WEDNESDAY,
            Calendar.THURSDAY,
            Calendar.FRIDAY,
            Calendar.SATURDAY
        )

        /**
         * Returns the same private seven-day list that serves as the default for days.
         */
        val defaultDays: List<Int>
            get() = ALL_DAYS
    }
}
