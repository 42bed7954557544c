// Stand-in for the Pelveno push SDK (not served by any registry): not the vendor's code.
package com.pelveno.core.util

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object Util {

    /** Whether the SDK runs in its short-retention debug mode; the stand-in never does. */
    @JvmStatic
    fun h(): Boolean = false

    /** Date helpers (called as Util.a in the app). */
    object a {
        /** Epoch milliseconds of an ISO date-time string; 0 when it does not parse. */
        fun b(time: String): Long = try {
            ZonedDateTime.parse(time, DateTimeFormatter.ISO_DATE_TIME).toInstant().toEpochMilli()
        } catch (e: Exception) {
            0L
        }
    }
}
