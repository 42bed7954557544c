/*
 * Converts the addTrainingHistory object of AddTrainingHistoryMutation, a JSON object with
 * history, update_timestamp, uuid and __typename, to and from
 * AddTrainingHistoryMutation.AddTrainingHistory. AddTrainingHistoryAdapter calls it for the
 * mutation's result, and it in turn passes each element of history to VideoProgressAdapter, so
 * parsing descends through these three adapters. Both directions must keep the same key names and
 * the same wrapping of the history list.
 */
package amplify.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import app.profile.AddTrainingHistoryMutation
import com.apollographql.apollo.api.json.JsonReader

object TrainingHistoryAdapter : Adapter<AddTrainingHistoryMutation.AddTrainingHistory> {
    private val FIELD_NAMES = listOf(
        "history",
        "update_timestamp",
        "uuid",
        "__typename"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AddTrainingHistoryMutation.AddTrainingHistory {
        // The locals start as null so that a key left out of the JSON can be noticed after the
        // loop.
        var _history: List<AddTrainingHistoryMutation.History?>? = null
        var _updateTimestamp: Long? = null
        var _uuid: String? = null
        var __typename: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // nullable list of nullable history objects
                0 -> _history =
                    VideoProgressAdapter.obj().nullable().list().nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )

                // Read with LongAdapter into a Long, so values above Int's limit of about 2.1
                // billion are kept whole.
                1 -> _updateTimestamp = LongAdapter.fromJson(reader, customScalarAdapters)
                2 -> _uuid = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws for a missing required field
        return AddTrainingHistoryMutation.AddTrainingHistory(
            history = _history,
            updateTimestamp = _updateTimestamp ?: missingField(reader, "update_timestamp"),
            uuid = _uuid ?: missingField(reader, "uuid"),
            __typename = __typename ?: missingField(reader, "__typename")
        )
    }

    /**
     * Writes the four keys in FIELD_NAMES order into an object the caller has already opened, such
     * as through the obj() wrapper in AddTrainingHistoryAdapter. A null history is written as JSON
     * null rather than left out.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AddTrainingHistoryMutation.AddTrainingHistory
    ) {
        writer.name("history")
        VideoProgressAdapter.obj().nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.history)

        writer.name("update_timestamp")
        LongAdapter.toJson(writer, customScalarAdapters, value.updateTimestamp)
        writer.name("uuid")
        StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
}
