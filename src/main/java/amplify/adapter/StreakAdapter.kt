/*
 * Converts a DaysTrained entry of GetProfileQuery to and from JSON: date goes through DateAdapter
 * into a LocalDate, while streak_count and training_time are optional integers. fromJson gathers
 * fields in any order and insists only on date; toJson writes the three names in list order inside
 * an object the caller has opened.
 */
package amplify.adapter

import app.profile.GetProfileQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import java.time.LocalDate
import app.graphql.scalars.DateAdapter

object StreakAdapter: Adapter<GetProfileQuery.DaysTrained> {
    private val FIELD_NAMES = listOf("date", "streak_count", "training_time")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileQuery.DaysTrained {
        var date: LocalDate? = null
        var streakCount: Int? = null
        var trainingTime: Int? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // date uses DateAdapter without nullable(), unlike the two integer fields, so it
                // is the one field read as non-null.
                0 -> date = DateAdapter.fromJson(reader, customScalarAdapters)
                1 -> streakCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> trainingTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // missingField throws here, so the date!! below is reached only with a parsed date.
        if (date == null) {
            missingField(reader, "date")
        }

        return GetProfileQuery.DaysTrained(
            date = date!!,
            streakCount = streakCount,
            trainingTime = trainingTime,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProfileQuery.DaysTrained) {
        writer.name("date")
        DateAdapter.toJson(writer, customScalarAdapters, value.date)

        writer.name("streak_count")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.streakCount)

        writer.name("training_time")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.trainingTime)
    }
}
