package util

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * Date helpers in the device's time zone.
 */
object DateUtils {
    /** Whether [millis] falls on the current local day. */
    fun isToday(millis: Long): Boolean =
        Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate() == LocalDate.now()
}
