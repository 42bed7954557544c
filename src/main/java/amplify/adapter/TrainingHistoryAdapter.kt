package amplify.adapter

import app.profile.AddTrainingHistoryMutation
import com.apollographql.apollo.api.json.JsonReader

/**
 * The when branch numbers below are indexes into FIELD_NAMES, so reordering or inserting a name
 * means renumbering the branches.
 */
object TrainingHistoryAdapter : v1.a_2<AddTrainingHistoryMutation.AddTrainingHistory> {
    private val FIELD_NAMES = listOf(
        "history",
        "update_timestamp",
        "uuid",
        "__typename"
    )

    override fun b(
        reader: JsonReader,
        customScalarAdapters: v1.k
    ): AddTrainingHistoryMutation.AddTrainingHistory {
        // Only history may stay null; update_timestamp, uuid and __typename must appear or the
        // fallback in the return fires.
        var _history: List<AddTrainingHistoryMutation.History?>? = null
        var _updateTimestamp: Long? = null
        var _uuid: String? = null
        var __typename: String? = null
        // Runs until selectName gives an index with no branch below.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // nullable list of nullable history objects
                0 -> _history =
                    v1.b_2.b(v1.b_2.a(v1.b_2.b(v1.b_2.d(VideoProgressAdapter)))).b(
                        reader,
                        customScalarAdapters
                    )

                1 -> _updateTimestamp = v1.b_2.e.b(reader, customScalarAdapters)
                2 -> _uuid = v1.b_2.a.b(reader, customScalarAdapters)
                3 -> __typename = v1.b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // v1.f.a throws for a missing required field
        return AddTrainingHistoryMutation.AddTrainingHistory(
            history = _history,
            updateTimestamp = _updateTimestamp ?: v1.f.a(reader, "update_timestamp"),
            uuid = _uuid ?: v1.f.a(reader, "uuid"),
            typename = __typename ?: v1.f.a(reader, "__typename")
        )
    }

    override fun a(
        writer: z1.d,
        customScalarAdapters: v1.k,
        value: AddTrainingHistoryMutation.AddTrainingHistory
    ) {
        // Keys are written in the same order as FIELD_NAMES, each just before its value.
        writer.F("history")
        v1.b_2.b(v1.b_2.a(v1.b_2.b(v1.b_2.d(VideoProgressAdapter))))
            .a(writer, customScalarAdapters, value.history)

        writer.F("update_timestamp")
        v1.b_2.e.a(writer, customScalarAdapters, value.updateTimestamp)
        writer.F("uuid")
        v1.b_2.a.a(writer, customScalarAdapters, value.uuid)
        writer.F("__typename")
        v1.b_2.a.a(writer, customScalarAdapters, value.typename)
    }
}
