/*
 * Defines the rows of a weekly program list: an overview header, links to the previous and next
 * week, and one item per day. Only Today and Previous carry completion, FutureLocked holds no
 * workout, and Placeholder holds no workout but records whether it is today.
 */
package app.program

import face.yoga.skincare.domain.entity.course.VideoTrainingEntity

sealed class ProgramItem {

    data class Overview(
        val currentWeekNumber: Int,
        val programName: ProgramName?,
        val benefitsRes: List<Int>,
    ) : ProgramItem()

    data class PreviousWeek(val weekNumber: Int) : ProgramItem()

    /**
     * Each subclass overrides day in its own constructor, so the day number is part of that data
     * class's equals and copy.
     */
    sealed class DayItem(open val day: Int) : ProgramItem() {

        data class Today(
            override val day: Int,
            val workout: VideoTrainingEntity,
            val isCompleted: Boolean,
        ) : DayItem(day)

        data class Previous(
            override val day: Int,
            val workout: VideoTrainingEntity,
            val isCompleted: Boolean,
        ) : DayItem(day)

        data class FutureLocked(override val day: Int) : DayItem(day)

        data class FutureOpen(
            override val day: Int,
            val workout: VideoTrainingEntity,
        ) : DayItem(day)

        data class Placeholder(
            override val day: Int,
            val isToday: Boolean,
        ) : DayItem(day)
    }

    data class NextWeek(val weekNumber: Int, val weekTitle: String) : ProgramItem()

}
