/*
 * Stores LocalDate as ISO date text and parses it back, giving null for null or unparseable text.
 */
package face.yoga.skincare.data.db.converters

import androidx.room.TypeConverter
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

class LocalDateConverter {

    private val formatter: DateTimeFormatter = DateTimeFormatter.ISO_DATE

    @TypeConverter
    fun formatDate(date: LocalDate?): String? {
        return date?.format(formatter)
    }

    @TypeConverter
    fun parseDate(string: String?): LocalDate? {
        return try {
            // A null column is parsed as an empty string, so it lands in the catch below and also
            // comes back as null.
            LocalDate.parse(string ?: "", formatter)
        } catch (e: DateTimeParseException) {
            null
        }
    }

}
