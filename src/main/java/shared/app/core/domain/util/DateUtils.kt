package shared.app.core.domain.util

/** Date helpers in the device's time zone (see [util.DateUtils]). */
object DateUtils {
    /** Whether [millis] falls on the current local day. */
    fun isToday(millis: Long): Boolean = util.DateUtils.isToday(millis)
}
