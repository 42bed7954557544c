/*
 * Converts a PersonalProgramDay of UpdateProfileMutation between JSON and Kotlin. fromJson reads
 * six fields in any order by index into FIELD_NAMES, then requires number, video_identifier and
 * __typename and builds the object; toJson writes all six in list order, nullable ones as JSON
 * null when unset. The two dates are plain Long values rather than date scalars, and no object
 * braces are written here, so the caller must open and close the object.
 */
package amplify.adapter

import app.profile.UpdateProfileMutation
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

object VideoCompletionAdapter: Adapter<UpdateProfileMutation.PersonalProgramDay> {
    /**
     * Branch numbers in fromJson follow this list, e.g. "number" is index 2, so edits here must
     * renumber the when.
     */
    private val FIELD_NAMES = listOf("completion_date", "is_recommended", "number", "started_date", "video_identifier", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileMutation.PersonalProgramDay {
        var __typename: String? = null
        // Optional fields start as null and stay so if their key never appears.
        var completionDate: Long? = null
        var isRecommended: Boolean? = null
        var number: Int? = null
        var startedDate: Long? = null
        var videoIdentifier: String? = null

        loop@while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> completionDate = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> isRecommended = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // number uses IntAdapter without nullable(), so it is one of three fields that
                // must be non-null in the result.
                2 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> startedDate = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                4 -> videoIdentifier = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Checks run in the order number, video_identifier, __typename; each missingField throws,
        // so the first absent one is the field reported and the !! below never meets null.
        if (number == null) {
            missingField(reader, "number")
        }
        if (videoIdentifier == null) {
            missingField(reader, "video_identifier")
        }
        if (__typename == null) {
            missingField(reader, "__typename")
        }

        return UpdateProfileMutation.PersonalProgramDay(
            completionDate = completionDate,
            isRecommended = isRecommended,
            number = number!!,
            startedDate = startedDate,
            videoIdentifier = videoIdentifier!!,
            __typename = __typename!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileMutation.PersonalProgramDay) {
        writer.name("completion_date")
        LongAdapter.nullable().toJson(writer, customScalarAdapters, value.completionDate)

        writer.name("is_recommended")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRecommended)

        writer.name("number")
        IntAdapter.toJson(writer, customScalarAdapters, value.number)

        writer.name("started_date")
        LongAdapter.nullable().toJson(writer, customScalarAdapters, value.startedDate)

        writer.name("video_identifier")
        StringAdapter.toJson(writer, customScalarAdapters, value.videoIdentifier)

        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
}
