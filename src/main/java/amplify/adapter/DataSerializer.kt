package amplify.adapter

import app.graphql.adapters.RecommendationInputAdapter
import app.profile.RecommendPersonalProgramQuery

object DataSerializer {
    fun writeVariables(
        writer: z1.d,
        value: RecommendPersonalProgramQuery,
        customScalarAdapters: v1.k,
        withDefaultValues: Boolean
    ) {
        // Only the "data" variable is written, through RecommendationInputAdapter.
        writer.F("data")
        v1.b_2.d(RecommendationInputAdapter).a(writer, customScalarAdapters, value.data)
    }
}
