package face.yoga.skincare.app.diary.customview.calendar

import java.util.Calendar

/** A copy of this calendar (same time, zone and settings) that can be changed apart from it. */
fun Calendar.safeClone(): Calendar = clone() as Calendar
