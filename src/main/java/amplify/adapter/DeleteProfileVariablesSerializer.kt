package amplify.adapter

import app.graphql.adapters.DeviceIdsAdapter
import app.profile.DeleteProfileMutation

object DeleteProfileVariablesSerializer {
    fun writeVariables(
        writer: z1.d,
        value: DeleteProfileMutation,
        customScalarAdapters: v1.k,
        withDefaultValues: Boolean
    ) {
        // The input is written through DeviceIdsAdapter under "input", with no presence check.
        writer.F("input")
        v1.b_2.d(DeviceIdsAdapter).a(
            writer,
            customScalarAdapters,
            value.input
        )
    }
}
