/*
 * Reads and writes one DaysTrained entry of UpdateProfileMutation, a JSON object with date,
 * streak_count and training_time. fromJson fills a local for each key as it meets it, converting
 * the date through DateAdapter into a LocalDate, and builds the entry once the keys run out.
 * toJson writes the keys in the same order. The snake_case JSON keys map to camelCase properties.
 */
package amplify.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.scalars.DateAdapter
import app.profile.UpdateProfileMutation
import com.apollographql.apollo.api.json.JsonReader
import java.time.LocalDate

object ProfileStreakAdapter : Adapter<UpdateProfileMutation.DaysTrained> {
    private val FIELD_NAMES = listOf(
        "date",
        "streak_count",
        "training_time"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): UpdateProfileMutation.DaysTrained {
        var _date: LocalDate? = null
        var _streakCount: Int? = null
        var _trainingTime: Int? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _date = DateAdapter.fromJson(reader, customScalarAdapters)
                1 -> _streakCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> _trainingTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only date is required, so missingField throws if it never appeared. An absent
        // streak_count or training_time just stays null, so an object holding only a date gives an
        // entry with both counts null.
        return UpdateProfileMutation.DaysTrained(
            date = _date ?: missingField(reader, "date"),
            streakCount = _streakCount,
            trainingTime = _trainingTime
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateProfileMutation.DaysTrained
    ) {
        writer.name("date")
        DateAdapter.toJson(writer, customScalarAdapters, value.date)
        writer.name("streak_count")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.streakCount)
        writer.name("training_time")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.trainingTime)
    }
}
