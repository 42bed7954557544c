/*
 * Writes the variables of a DeleteProfileMutation as JSON by emitting its input value under the
 * key "input" as an object built by DeviceIdsAdapter; nothing else is written and no presence
 * check is made.
 */
package amplify.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapters.DeviceIdsAdapter
import app.profile.DeleteProfileMutation

object DeleteProfileVariablesSerializer {
    fun writeVariables(
        writer: JsonWriter,
        value: DeleteProfileMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("input")
        DeviceIdsAdapter.obj().toJson(
            writer,
            customScalarAdapters,
            value.input
        )
    }
}
