/*
 * Maps the personal_program JSON object to GetProfileQuery.PersonalProgram and back. fromJson
 * collects up to seven fields by name and requires only ID and __typename; every other field is
 * left null when it is absent or null. toJson writes every field in a fixed order, nulls included.
 * Neither method opens or closes the surrounding JSON object, so callers wrap this adapter with
 * obj(), as UserProfileAdapter does.
 */
package amplify.adapter

import app.profile.GetProfileQuery
import app.graphql.scalars.DateAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import java.time.LocalDate

object PersonalProgramAdapter : Adapter<GetProfileQuery.PersonalProgram> {
    /**
     * A name's index selects its branch in fromJson; for example, "video_ids" is at position 5 and
     * lands in videoIds.
     */
    private val RESPONSE_NAMES = listOf("ID", "completed_days", "last_completion_date", "last_reset_time", "started_day", "video_ids", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileQuery.PersonalProgram {
        var programId: String? = null
        var completedDays: List<Int?>? = null
        var lastCompletionDate: LocalDate? = null
        var lastResetTime: Long? = null
        var startedDay: Int? = null
        var videoIds: List<String?>? = null
        var typename: String? = null
        while (true) {
            // selectName returns the position of the next known name in RESPONSE_NAMES; any other
            // result ends the loop, and the collected values are then used as they stand.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> programId = StringAdapter.fromJson(reader, customScalarAdapters)
                // Reads a nullable array of nullable ints: [1, null, 3] becomes listOf(1, null,
                // 3), and a JSON null yields a null list.
                1 -> completedDays =
                    NullableIntAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                // DateAdapter turns the date scalar into a LocalDate; nullable() passes a JSON
                // null through as null instead of handing it to DateAdapter.
                2 -> lastCompletionDate =
                    DateAdapter.nullable().fromJson(reader, customScalarAdapters)
                3 -> lastResetTime = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                4 -> startedDay = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                5 -> videoIds =
                    NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                6 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only ID and __typename are required; missingField throws, so a program without them is
        // rejected before construction.
        if (programId == null) {
            missingField(reader, "ID")
        }
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return GetProfileQuery.PersonalProgram(
            programId = programId,
            completedDays = completedDays,
            lastCompletionDate = lastCompletionDate,
            lastResetTime = lastResetTime,
            startedDay = startedDay,
            videoIds = videoIds,
            __typename = typename
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProfileQuery.PersonalProgram) {
        // The JSON key "ID" is filled from programId; every key written here must match
        // RESPONSE_NAMES so that fromJson can read back what this method writes.
        writer.name("ID")
        StringAdapter.toJson(writer, customScalarAdapters, value.programId)
        writer.name("completed_days")
        NullableIntAdapter.list().nullable()
            .toJson(writer, customScalarAdapters, value.completedDays)
        writer.name("last_completion_date")
        DateAdapter.nullable()
            .toJson(writer, customScalarAdapters, value.lastCompletionDate)
        writer.name("last_reset_time")
        LongAdapter.nullable()
            .toJson(writer, customScalarAdapters, value.lastResetTime)
        writer.name("started_day")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.startedDay)
        writer.name("video_ids")
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.videoIds)
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
}
