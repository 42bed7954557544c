package face.yoga.skincare.domain.utils

/** Date helpers in the device's time zone. */
object DateUtils {
    /** Whether a stored [timestamp] is still current: it was taken on the current local day. */
    fun isRecent(timestamp: Long): Boolean = util.DateUtils.isToday(timestamp)
}
