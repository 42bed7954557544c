/*
 * Converts one personal-program day between JSON and PersonalProgramDay. fromJson scans the
 * object's names into nullable locals, then checks that number, video_identifier and __typename
 * were seen before it builds the result. toJson writes all six names back in list order. Like the
 * other adapters here, it reads and writes only the fields, so the braces come from an obj()
 * wrapper at the call site.
 */
package amplify.adapter

import app.profile.GetProfileQuery.PersonalProgramDay
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable

object ProgramDayAdapter : Adapter<PersonalProgramDay> {
    /**
     * Each index matches a branch in fromJson, so inserting or reordering a name shifts every
     * branch after it.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "completion_date",
        "is_recommended",
        "number",
        "started_date",
        "video_identifier",
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalProgramDay {
        var completionDate: Long? = null
        var isRecommended: Boolean? = null
        var number: Int? = null
        var startedDate: Long? = null
        var videoIdentifier: String? = null
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Both dates are read as nullable Long values, so a JSON null here stays null
                // rather than failing.
                0 -> completionDate = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> isRecommended =
                    NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // IntAdapter and StringAdapter take no null, so number, video_identifier and
                // __typename must be non-null when present; their absence is checked below.
                2 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> startedDate = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                4 -> videoIdentifier =
                    StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Example: {"number":3,"video_identifier":"v"} passes the first two checks but throws on
        // the missing __typename. Adding "__typename":"T" gives a day with completionDate,
        // isRecommended and startedDate null.
        if (number == null) {
            missingField(reader, "number")
        }
        if (videoIdentifier == null) {
            missingField(reader, "video_identifier")
        }
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return PersonalProgramDay(
            completionDate = completionDate,
            isRecommended = isRecommended,
            number = number,
            startedDate = startedDate,
            videoIdentifier = videoIdentifier,
            __typename = typename
        )
    }

    /**
     * Every field is written, nulls included, so optional fields that are null come out as
     * explicit JSON nulls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalProgramDay) {
        writer.name("completion_date")
        LongAdapter.nullable().toJson(writer, customScalarAdapters, value.completionDate)
        writer.name("is_recommended")
        NullableBooleanAdapter.toJson(
            writer,
            customScalarAdapters,
            value.isRecommended
        )
        writer.name("number")
        IntAdapter.toJson(
            writer,
            customScalarAdapters,
            value.number
        )
        writer.name("started_date")
        LongAdapter.nullable().toJson(writer, customScalarAdapters, value.startedDate)
        writer.name("video_identifier")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.videoIdentifier
        )
        writer.name("__typename")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.__typename
        )
    }
}
