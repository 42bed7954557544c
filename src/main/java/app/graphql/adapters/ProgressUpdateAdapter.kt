/*
 * Apollo adapter that writes a CourseProgressInput's id and progress as fields of an enclosing
 * JSON object. Reading is rejected because the type is only sent.
 */
package app.graphql.adapters

import app.graphql.input.CourseProgressInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Writes one course's progress: its id and the progress value, both required.
 */
object ProgressUpdateAdapter : Adapter<CourseProgressInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseProgressInput {
        // Any read throws; input types never come back in responses.
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Emits only the two fields; the caller opens and closes the JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CourseProgressInput) {
        writer.name("id")
        // The id is written as a JSON string.
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("progress")
        // AnyAdapter writes progress according to its runtime type, so a number, string, map or
        // list can all be written. No schema check happens here.
        AnyAdapter.toJson(writer, customScalarAdapters, value.progress)
    }
}
