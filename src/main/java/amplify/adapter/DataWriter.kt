/*
 * Writes the variables of the recommended suggested trainings query into a JSON object the caller
 * has already opened; data is the only variable written.
 */
package amplify.adapter

import app.graphql.adapters.UserItemsInputAdapter
import app.profile.GetRecommendedSuggestedTrainingsQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object DataWriter {
    /**
     * Writes the "data" variable only when it is present; an absent one leaves no key.
     */
    fun writeData(
        writer: JsonWriter,
        operation: GetRecommendedSuggestedTrainingsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        if (operation.data is Optional.Present) {
            writer.name("data")
            // obj() wraps the input in its own begin and end object, and present() unwraps the
            // Optional for UserItemsInputAdapter.
            UserItemsInputAdapter.obj().present().toJson(writer, customScalarAdapters, operation.data)
        }
    }
}
