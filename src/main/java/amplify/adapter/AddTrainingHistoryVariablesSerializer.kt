/*
 * Writes the variables of an AddTrainingHistoryMutation as JSON. The single input value goes under
 * the key "input" through ProgressUpdateInputAdapter, wrapped by obj() so that it is emitted as a
 * JSON object, and the key is written on every call.
 */
package amplify.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapters.ProgressUpdateInputAdapter
import app.profile.AddTrainingHistoryMutation

object AddTrainingHistoryVariablesSerializer {
    fun writeVariables(
        writer: JsonWriter,
        value: AddTrainingHistoryMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("input")
        ProgressUpdateInputAdapter.obj().toJson(
            writer,
            customScalarAdapters,
            value.input
        )
    }
}
