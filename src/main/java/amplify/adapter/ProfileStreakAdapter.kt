package amplify.adapter

import app.dates.DateAdapter
import app.profile.UpdateProfileMutation
import com.apollographql.apollo.api.json.JsonReader
import java.time.LocalDate

/**
 * One trained day. Its date goes through DateAdapter as a LocalDate.
 */
object ProfileStreakAdapter : v1.a_2<UpdateProfileMutation.DaysTrained> {
    private val FIELD_NAMES = listOf(
        "date",
        "streak_count",
        "training_time"
    )

    override fun b(
        reader: JsonReader,
        customScalarAdapters: v1.k
    ): UpdateProfileMutation.DaysTrained {
        var _date: LocalDate? = null
        var _streakCount: Int? = null
        var _trainingTime: Int? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _date = DateAdapter.b(reader, customScalarAdapters)
                1 -> _streakCount = v1.b_2.k.b(reader, customScalarAdapters)
                2 -> _trainingTime = v1.b_2.k.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only date is required. An object holding just "date" yields streakCount = null and
        // trainingTime = null.
        return UpdateProfileMutation.DaysTrained(
            date = _date ?: v1.f.a(reader, "date"),
            streakCount = _streakCount,
            trainingTime = _trainingTime
        )
    }

    override fun a(
        writer: z1.d,
        customScalarAdapters: v1.k,
        value: UpdateProfileMutation.DaysTrained
    ) {
        writer.F("date")
        DateAdapter.a(writer, customScalarAdapters, value.date)
        writer.F("streak_count")
        v1.b_2.k.a(writer, customScalarAdapters, value.streakCount)
        writer.F("training_time")
        v1.b_2.k.a(writer, customScalarAdapters, value.trainingTime)
    }
}
