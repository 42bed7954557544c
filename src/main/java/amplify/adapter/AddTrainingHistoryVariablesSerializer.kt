package amplify.adapter

import app.graphql.adapters.ProgressUpdateInputAdapter
import app.profile.AddTrainingHistoryMutation

object AddTrainingHistoryVariablesSerializer {
    fun writeVariables(
        writer: z1.d,
        value: AddTrainingHistoryMutation,
        customScalarAdapters: v1.k,
        withDefaultValues: Boolean
    ) {
        // Unlike the courses-progress serializer, input is written with no presence check.
        writer.F("input")
        v1.b_2.d(ProgressUpdateInputAdapter).a(
            writer,
            customScalarAdapters,
            value.input
        )
    }
}
