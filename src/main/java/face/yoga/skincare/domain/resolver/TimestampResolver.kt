package face.yoga.skincare.domain.resolver

import java.util.Calendar
import util2.DateUtils
import javax.inject.Inject

/**
 * The clock of the local-notification and diary use cases: the current time, today's weekday (Calendar
 * day-of-week, 1 = Sunday) whose reminder notification is rescheduled a week on, and day keys.
 */
class TimestampResolver @Inject constructor() {

    fun getCurrentTime(): Long = System.currentTimeMillis()

    fun getReminderNotificationId(): Int = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)

    /** The day a moment falls on, as the first millisecond of its local day (the diary's entry key). */
    fun toTimestamp(millis: Long): Long = DateUtils.startOfDay(millis)
}
