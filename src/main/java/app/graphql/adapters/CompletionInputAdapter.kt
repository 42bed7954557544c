package app.graphql.adapters

import app.graphql.input.RecommendTrainingSampleInput
import com.apollographql.apollo.api.json.JsonReader
import v1.a_2
import v1.b_2
import v1.k
import v1.z_2
import z1.d

/**
 * Both fields are optional, so when neither itemId nor completion is a z_2.c_2, no fields are
 * written at all.
 */
object CompletionInputAdapter : a_2<RecommendTrainingSampleInput> {
    /**
     * Reading always throws IllegalStateException.
     */
    override fun b(reader: JsonReader, customScalarAdapters: k): RecommendTrainingSampleInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun a(writer: d, customScalarAdapters: k, value: RecommendTrainingSampleInput) {
        if (value.itemId is z_2.c_2) {
            writer.F("item_id")
            b_2.e(b_2.i).a(writer, customScalarAdapters, value.itemId)
        }
        if (value.completion is z_2.c_2) {
            writer.F("completion")
            b_2.e(b_2.j).a(writer, customScalarAdapters, value.completion)
        }
    }
}
