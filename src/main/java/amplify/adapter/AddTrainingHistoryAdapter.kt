package amplify.adapter

import app.profile.AddTrainingHistoryMutation
import com.apollographql.apollo.api.json.JsonReader

/**
 * Top-level result of the add mutation. The nested object goes to TrainingHistoryAdapter.
 */
object AddTrainingHistoryAdapter : v1.a_2<AddTrainingHistoryMutation.Data2> {
    private val FIELD_NAMES = listOf(
        "addTrainingHistory"
    )

    override fun b(
        reader: JsonReader,
        customScalarAdapters: v1.k
    ): AddTrainingHistoryMutation.Data2 {
        var _addTrainingHistory: AddTrainingHistoryMutation.AddTrainingHistory? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _addTrainingHistory =
                    v1.b_2.b(v1.b_2.d(TrainingHistoryAdapter)).b(
                        reader,
                        customScalarAdapters
                    )

                else -> break
            }
        }

        // addTrainingHistory is null when its key is absent, and the nested required fields are
        // checked only when the object appears.
        return AddTrainingHistoryMutation.Data2(
            addTrainingHistory = _addTrainingHistory
        )
    }

    override fun a(
        writer: z1.d,
        customScalarAdapters: v1.k,
        value: AddTrainingHistoryMutation.Data2
    ) {
        writer.F("addTrainingHistory")
        v1.b_2.b(v1.b_2.d(TrainingHistoryAdapter)).a(
            writer,
            customScalarAdapters,
            value.addTrainingHistory
        )
    }
}
