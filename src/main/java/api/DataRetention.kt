/*
 * Gives retention windows: the cutoff is 1 hour back when Util.h() is true and 24 hours back
 * otherwise, and the period is 5 minutes or 40 hours.
 */
package api

import com.pelveno.core.util.Util
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit

internal object DataRetention {
    fun getCutoffTime(): ZonedDateTime {
        val keepDataHours = if (Util.h()) 1L else 24L
        return ZonedDateTime.now().minusHours(keepDataHours)
    }

    fun getRetentionMillis(): Long = if (Util.h()) {
        TimeUnit.MINUTES.toMillis(5)
    } else {
        TimeUnit.HOURS.toMillis(40)
    }
}
