package util

import java.util.Calendar

/**
 * The local midnight starting the day that contains timeMillis, in epoch milliseconds; photo
 * progress is stored under this date.
 */
fun getCurrentOnlyDate(timeMillis: Long): Long =
    Calendar.getInstance().apply {
        timeInMillis = timeMillis
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis
