/*
 * Writes the variables of an UpdateCoursesProgressMutation, whose input is an Optional holding a
 * nullable list of objects written by ProgressUpdateAdapter.
 */
package amplify.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapters.ProgressUpdateAdapter
import app.profile.UpdateCoursesProgressMutation

object UpdateCoursesProgressVariablesSerializer {
    fun writeVariables(
        writer: JsonWriter,
        value: UpdateCoursesProgressMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // the input is written only when a value is present
        if (value.input is Optional.Present) {
            writer.name("input")
            // present() unwraps the Optional before the list adapter runs. An Optional.Absent
            // leaves the input key out entirely, while a Present holding null writes "input":
            // null, which produces different JSON.
            ProgressUpdateAdapter.obj().list().nullable().present()
                .toJson(
                    writer,
                    customScalarAdapters,
                    value.input
                )
        }
    }
}
