/*
 * Writes a profile-update mutation's variables: it emits the name "input" and hands value.input to
 * InputAdapter wrapped by obj(), so the caller must already have opened the enclosing JSON object.
 */
package amplify.adapter

import adapters.InputAdapter
import app.profile.UpdateProfileMutation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object InputWriter {

    fun writeInput(
        writer: JsonWriter,
        value: UpdateProfileMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("input")
        InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
