package util2

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeParseException

/**
 * Date helpers in the device's time zone.
 */
object DateUtils {

    /** The first millisecond of the local day holding [millis]. */
    fun startOfDay(millis: Long): Long =
        Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate()
            .atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

    /** The date a moment falls on, as the first millisecond of its local day. */
    fun fromMillis(millis: Long): Long = startOfDay(millis)

    fun toDate(text: String?): LocalDateTime = toLocalDateTime(text)

    /**
     * Reads an ISO-8601 date-time ("2024-05-01T10:00:00Z", "2024-05-01T10:00:00.000+02:00",
     * "2024-05-01T10:00:00") or date ("2024-05-01") into local time. Empty or unreadable text
     * gives [LocalDateTime.MIN], earlier than any real time.
     */
    fun toLocalDateTime(text: String?): LocalDateTime {
        if (text.isNullOrBlank()) return LocalDateTime.MIN
        val zone = ZoneId.systemDefault()
        return try {
            OffsetDateTime.parse(text).atZoneSameInstant(zone).toLocalDateTime()
        } catch (e: DateTimeParseException) {
            try {
                LocalDateTime.parse(text)
            } catch (e: DateTimeParseException) {
                try {
                    LocalDate.parse(text).atStartOfDay()
                } catch (e: DateTimeParseException) {
                    LocalDateTime.MIN
                }
            }
        }
    }
}
