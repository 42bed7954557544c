/*
 * Converts a PersonalProgram between JSON and Kotlin for UpdateProfileMutation, reading fields one
 * name at a time and writing them back in a fixed order. fromJson fills one local per field while
 * selectName matches names from FIELD_NAMES, then checks that ID and __typename arrived before
 * building the object; toJson writes all seven names, nulls included. Neither method opens or
 * closes the JSON object, so the caller must already be inside it.
 */
package amplify.adapter

import app.profile.UpdateProfileMutation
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
import app.graphql.scalars.DateAdapter

object DayRecordAdapter: Adapter<UpdateProfileMutation.PersonalProgram> {
    /**
     * Order matters: each index returned by selectName is the position in this list, so the
     * numbers in fromJson's when must move with any change here.
     */
    private val FIELD_NAMES = listOf("ID", "completed_days", "last_completion_date", "last_reset_time", "started_day", "video_ids", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileMutation.PersonalProgram {
        var __typename: String? = null
        var id: String? = null

        var completedDays: List<Int?>? = null

        var lastCompletionDate: LocalDate? = null

        var lastResetTime: Long? = null

        var startedDay: Int? = null

        var videoIds: List<String?>? = null

        // Fields may arrive in any order; a repeated name overwrites the earlier value, and any
        // result outside 0..6 ends the loop.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // A JSON list such as [1, null, 3] becomes listOf(1, null, 3), while an explicit
                // null or an absent key leaves the whole list null.
                1 -> completedDays = NullableIntAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                2 -> lastCompletionDate = DateAdapter.nullable().fromJson(reader, customScalarAdapters)
                3 -> lastResetTime = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                4 -> startedDay = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                5 -> videoIds = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                6 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // missingField throws, so the id!! and __typename!! below never see null.
        if (id == null) {
            missingField(reader, "ID")
        }
        if (__typename == null) {
            missingField(reader, "__typename")
        }

        return UpdateProfileMutation.PersonalProgram(
            id = id!!,
            completedDays = completedDays,
            lastCompletionDate = lastCompletionDate,
            lastResetTime = lastResetTime,
            startedDay = startedDay,
            videoIds = videoIds,
            __typename = __typename!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileMutation.PersonalProgram) {
        writer.name("ID")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        // Optional fields that were absent on input are still written, as JSON null, so a
        // read-then-write turns missing keys into explicit nulls.
        writer.name("completed_days")
        NullableIntAdapter.list().nullable().toJson(writer, customScalarAdapters, value.completedDays)

        writer.name("last_completion_date")
        DateAdapter.nullable().toJson(writer, customScalarAdapters, value.lastCompletionDate)

        writer.name("last_reset_time")
        LongAdapter.nullable().toJson(writer, customScalarAdapters, value.lastResetTime)

        writer.name("started_day")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.startedDay)

        writer.name("video_ids")
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.videoIds)

        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
}
