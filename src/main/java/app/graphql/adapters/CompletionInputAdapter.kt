/*
 * Writes a RecommendTrainingSampleInput as the fields of a JSON object, without the braces around
 * them. The obj() wrapper in RecommendationInputAdapter and UserItemsInputAdapter supplies those
 * braces for each sample in a list. Reading this input type from JSON always throws.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.input.RecommendTrainingSampleInput
import com.apollographql.apollo.api.json.JsonReader

/**
 * Both fields are optional, so when neither itemId nor completion is an Optional.Present, no fields are
 * written at all.
 */
object CompletionInputAdapter : Adapter<RecommendTrainingSampleInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendTrainingSampleInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendTrainingSampleInput) {
        if (value.itemId is Optional.Present) {
            writer.name("item_id")
            // An Optional.Present holding null writes "item_id": null, while Optional.Absent
            // leaves the name out, so the two cases stay distinct in the output.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.itemId)
        }
        if (value.completion is Optional.Present) {
            writer.name("completion")
            // For example, Present(0.75) writes "completion": 0.75.
            NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.completion)
        }
    }
}
