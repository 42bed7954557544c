/*
 * Reads and writes one entry of the history list in AddTrainingHistoryMutation, a JSON object with
 * progress, second, source, timestamp, video_id and __typename. fromJson stores each value in a
 * local chosen by its position in FIELD_NAMES and builds an AddTrainingHistoryMutation.History
 * once the keys run out. toJson writes all six keys back in FIELD_NAMES order.
 * TrainingHistoryAdapter calls it once per list element.
 */
package amplify.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import app.profile.AddTrainingHistoryMutation
import com.apollographql.apollo.api.json.JsonReader

object VideoProgressAdapter : Adapter<AddTrainingHistoryMutation.History> {
    private val FIELD_NAMES = listOf(
        "progress",
        "second",
        "source",
        "timestamp",
        "video_id",
        "__typename"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AddTrainingHistoryMutation.History {
        var _progress: Double? = null
        var _timestamp: Long? = null
        var _second: Int? = null
        var _source: String? = null
        var _videoId: String? = null
        var __typename: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // The indices follow FIELD_NAMES, not the order of the locals. For example, a key
                // named timestamp gives index 3 and fills _timestamp, and video_id gives 4 and
                // fills _videoId. Inserting a key into the middle of the list shifts every later
                // index, and the branches must follow.
                0 -> _progress = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> _second = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> _source = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _timestamp = LongAdapter.fromJson(reader, customScalarAdapters)
                4 -> _videoId = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // second and source may be missing or null and then stay null. progress, timestamp,
        // video_id and __typename are required, so an entry lacking, say, timestamp throws instead
        // of producing a History.
        return AddTrainingHistoryMutation.History(
            progress = _progress ?: missingField(reader, "progress"),
            second = _second,
            source = _source,
            timestamp = _timestamp ?: missingField(reader, "timestamp"),
            videoId = _videoId ?: missingField(reader, "video_id"),
            __typename = __typename ?: missingField(reader, "__typename")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AddTrainingHistoryMutation.History
    ) {
        writer.name("progress")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.progress)
        writer.name("second")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.second)
        writer.name("source")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.source)
        writer.name("timestamp")
        LongAdapter.toJson(writer, customScalarAdapters, value.timestamp)
        writer.name("video_id")
        StringAdapter.toJson(writer, customScalarAdapters, value.videoId)
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
}
