package face.yoga.skincare.app.diary.customview.calendar

import java.util.Calendar

/** One week of the calendar pager: seven days from the week's first day. */
data class WeekItem(val days: List<DayItem>)

/** One day cell; [dayType] turns FILLED when the day has a diary entry. */
data class DayItem(
    val date: Calendar,
    var dayType: DayType,
    val isSelected: Boolean
)

/** Told the range of days the calendar shows, from [start] to [end] (exclusive). */
interface IntervalDateListener {
    fun onIntervalChanged(start: Calendar, end: Calendar)
}

/** Told the day that was tapped. */
interface OnDateClickListener {
    fun onDateClick(calendar: Calendar)
}

/** A copy of [calendar], to be changed without touching the original. */
fun copyCalendar(calendar: Calendar): Calendar = calendar.clone() as Calendar

fun Calendar.copy(): Calendar = copyCalendar(this)

/** Moves this calendar to the first millisecond of its day, and returns it. */
fun Calendar.startOfDay(): Calendar = apply {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}
