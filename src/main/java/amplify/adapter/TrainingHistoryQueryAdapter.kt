/*
 * Converts the getTrainingHistory response between JSON and the query's Data classes over three
 * levels: the nullable root field, the history record read by HistoryAdapter, and each history
 * entry read by ItemAdapter. Every fromJson collects values into nullable locals while keys arrive
 * in any order, stops when selectName yields no index from FIELD_NAMES, and checks the required
 * values only after the loop. Every toJson writes all keys in a fixed order, nulls included.
 */
package amplify.adapter

import app.profile.GetTrainingHistoryQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Response of getTrainingHistory: the stored history with its update_timestamp and uuid.
 */
object TrainingHistoryQueryAdapter : Adapter<GetTrainingHistoryQuery.Data> {
    private val FIELD_NAMES = listOf("getTrainingHistory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTrainingHistoryQuery.Data {
        var history: GetTrainingHistoryQuery.GetTrainingHistory? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // A missing or null getTrainingHistory leaves history null, and Data is built with
                // it either way.
                0 -> history = HistoryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetTrainingHistoryQuery.Data(getTrainingHistory = history)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTrainingHistoryQuery.Data) {
        writer.name("getTrainingHistory")
        // getTrainingHistory is written even when null, so serializing Data always gives this key.
        HistoryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.getTrainingHistory)
    }

    private object HistoryAdapter : Adapter<GetTrainingHistoryQuery.GetTrainingHistory> {
        /**
         * Positions match fromJson's branches: 0 history, 1 update_timestamp, 2 uuid, 3
         * __typename.
         */
        private val FIELD_NAMES = listOf("history", "update_timestamp", "uuid", "__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTrainingHistoryQuery.GetTrainingHistory {
            var items: List<GetTrainingHistoryQuery.History>? = null
            // Held as a nullable local only until the check after the loop; LongAdapter keeps
            // values past the Int range.
            var updateTimestamp: Long? = null
            var uuid: String? = null
            var typename: String? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> items = ItemAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    1 -> updateTimestamp = LongAdapter.fromJson(reader, customScalarAdapters)
                    2 -> uuid = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // update_timestamp, uuid and __typename are required: if any is missing, missingField
            // raises an error naming that key, while a missing history list just stays null.
            return GetTrainingHistoryQuery.GetTrainingHistory(
                history = items,
                updateTimestamp = updateTimestamp ?: missingField(reader, "update_timestamp"),
                uuid = uuid ?: missingField(reader, "uuid"),
                __typename = typename ?: missingField(reader, "__typename"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTrainingHistoryQuery.GetTrainingHistory) {
            writer.name("history")
            // A null history is written as JSON null; the entries inside must not be null, as
            // ItemAdapter is not wrapped in nullable().
            ItemAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.history)
            writer.name("update_timestamp")
            LongAdapter.toJson(writer, customScalarAdapters, value.updateTimestamp)
            writer.name("uuid")
            StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }

    private object ItemAdapter : Adapter<GetTrainingHistoryQuery.History> {
        /**
         * Positions match fromJson's branches 0 to 5, in this order.
         */
        private val FIELD_NAMES = listOf("progress", "second", "source", "timestamp", "video_id", "__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTrainingHistoryQuery.History {
            var progress: Double? = null
            var second: Int? = null
            var source: String? = null
            var timestamp: Long? = null
            var videoId: String? = null
            var typename: String? = null
            // A key that appears twice keeps its last value, since each branch only reassigns its
            // local.
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> progress = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    1 -> second = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> source = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> timestamp = LongAdapter.fromJson(reader, customScalarAdapters)
                    4 -> videoId = StringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // progress, timestamp, video_id and __typename are required, while second and source
            // may be missing. For example, an entry with progress 0.5, timestamp 1000, video_id v1
            // and __typename but no second gives second = null, while one without progress makes
            // missingField raise an error.
            return GetTrainingHistoryQuery.History(
                progress = progress ?: missingField(reader, "progress"),
                second = second,
                source = source,
                timestamp = timestamp ?: missingField(reader, "timestamp"),
                videoId = videoId ?: missingField(reader, "video_id"),
                __typename = typename ?: missingField(reader, "__typename"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTrainingHistoryQuery.History) {
            writer.name("progress")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.progress)
            // second and source go out as JSON null when they are null, so every written entry has
            // all six keys.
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
}
