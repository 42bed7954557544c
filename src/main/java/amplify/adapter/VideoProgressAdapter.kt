package amplify.adapter

import app.profile.AddTrainingHistoryMutation
import com.apollographql.apollo.api.json.JsonReader

/**
 * One history entry. Variables are declared in a different order from FIELD_NAMES, and only the
 * branch index ties a name to its variable.
 */
object VideoProgressAdapter : v1.a_2<AddTrainingHistoryMutation.History> {
    private val FIELD_NAMES = listOf(
        "progress",
        "second",
        "source",
        "timestamp",
        "video_id",
        "__typename"
    )

    override fun b(
        reader: JsonReader,
        customScalarAdapters: v1.k
    ): AddTrainingHistoryMutation.History {
        var _progress: Double? = null
        var _timestamp: Long? = null
        var _second: Int? = null
        var _source: String? = null
        var _videoId: String? = null
        var __typename: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Branch 1 is second and branch 3 is timestamp. Match by position in FIELD_NAMES,
                // not by the declaration order above.
                0 -> _progress = v1.b_2.c.b(reader, customScalarAdapters)
                1 -> _second = v1.b_2.k.b(reader, customScalarAdapters)
                2 -> _source = v1.b_2.i.b(reader, customScalarAdapters)
                3 -> _timestamp = v1.b_2.e.b(reader, customScalarAdapters)
                4 -> _videoId = v1.b_2.a.b(reader, customScalarAdapters)
                5 -> __typename = v1.b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // second and source may stay null. For example,
        // {"progress":0.5,"timestamp":1,"video_id":"v","__typename":"T"} yields second = null and
        // source = null, while dropping "timestamp" reaches the fallback.
        return AddTrainingHistoryMutation.History(
            progress = _progress ?: v1.f.a(reader, "progress"),
            second = _second,
            source = _source,
            timestamp = _timestamp ?: v1.f.a(reader, "timestamp"),
            videoId = _videoId ?: v1.f.a(reader, "video_id"),
            typename = __typename ?: v1.f.a(reader, "__typename")
        )
    }

    override fun a(
        writer: z1.d,
        customScalarAdapters: v1.k,
        value: AddTrainingHistoryMutation.History
    ) {
        writer.F("progress")
        v1.b_2.c.a(writer, customScalarAdapters, value.progress)
        writer.F("second")
        v1.b_2.k.a(writer, customScalarAdapters, value.second)
        writer.F("source")
        v1.b_2.i.a(writer, customScalarAdapters, value.source)
        writer.F("timestamp")
        v1.b_2.e.a(writer, customScalarAdapters, value.timestamp)
        writer.F("video_id")
        v1.b_2.a.a(writer, customScalarAdapters, value.videoId)
        writer.F("__typename")
        v1.b_2.a.a(writer, customScalarAdapters, value.typename)
    }
}
