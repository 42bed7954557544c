/*
 * Writes the variables of a RecommendPersonalProgramQuery as JSON, putting its data value under
 * the key "data" as an object produced by RecommendationInputAdapter; the key is written on every
 * call.
 */
package amplify.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapters.RecommendationInputAdapter
import app.profile.RecommendPersonalProgramQuery

object DataSerializer {
    fun writeVariables(
        writer: JsonWriter,
        value: RecommendPersonalProgramQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("data")
        RecommendationInputAdapter.obj().toJson(writer, customScalarAdapters, value.data)
    }
}
