package amplify.adapter

import app.graphql.adapters.ProgressUpdateAdapter
import app.profile.UpdateCoursesProgressMutation

object UpdateCoursesProgressVariablesSerializer {
    fun writeVariables(
        writer: z1.d,
        value: UpdateCoursesProgressMutation,
        customScalarAdapters: v1.k,
        withDefaultValues: Boolean
    ) {
        // the input is written only when a value is present
        if (value.input is v1.z_2.c_2) {
            // The key sits inside the check, so an absent input leaves no key without a value.
            writer.F("input")
            v1.b_2.e(v1.b_2.b(v1.b_2.a(v1.b_2.d(ProgressUpdateAdapter))))
                .a(
                    writer,
                    customScalarAdapters,
                    value.input
                )
        }
    }
}
