/*
 * Converts the data object of AddTrainingHistoryMutation between JSON and
 * AddTrainingHistoryMutation.Data. fromJson scans the object's keys against FIELD_NAMES and hands
 * the single addTrainingHistory value to TrainingHistoryAdapter, wrapped so that it is read as a
 * JSON object that may be null. toJson writes the same key through the same wrapped adapter, so
 * both directions share one field shape.
 */
package amplify.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import app.profile.AddTrainingHistoryMutation
import com.apollographql.apollo.api.json.JsonReader

object AddTrainingHistoryAdapter : Adapter<AddTrainingHistoryMutation.Data> {
    private val FIELD_NAMES = listOf(
        "addTrainingHistory"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AddTrainingHistoryMutation.Data {
        // Stays null when the key is absent or its value is JSON null, so those two inputs give
        // the same Data.
        var _addTrainingHistory: AddTrainingHistoryMutation.AddTrainingHistory? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _addTrainingHistory =
                    TrainingHistoryAdapter.obj().nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )

                else -> break
            }
        }

        return AddTrainingHistoryMutation.Data(
            addTrainingHistory = _addTrainingHistory
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AddTrainingHistoryMutation.Data
    ) {
        writer.name("addTrainingHistory")
        TrainingHistoryAdapter.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.addTrainingHistory
        )
    }
}
