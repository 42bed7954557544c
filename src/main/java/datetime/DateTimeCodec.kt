package datetime

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Stores a LocalDateTime as ISO-8601 text ("2024-05-31T10:15:30") and reads it back. The extreme
 * values (LocalDateTime.MIN, MAX) round-trip as well.
 */
object DateTimeCodec {
    private val formatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME

    fun encode(value: LocalDateTime): String = value.format(formatter)

    fun decode(value: String): LocalDateTime = LocalDateTime.parse(value, formatter)
}
