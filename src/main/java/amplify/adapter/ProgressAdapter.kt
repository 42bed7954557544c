/*
 * Converts a CourseProgress from GetCoursesProgressQuery between JSON and Kotlin, with id and
 * __typename as strings and progress as an untyped value from AnyAdapter. fromJson collects the
 * three fields in any order, then requires all of them; toJson writes them back in list order
 * without object braces, which the caller supplies.
 */
package amplify.adapter

import app.profile.GetCoursesProgressQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ProgressAdapter: Adapter<GetCoursesProgressQuery.CourseProgress> {
    private val FIELD_NAMES = listOf("id", "progress", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCoursesProgressQuery.CourseProgress {
        var id: String? = null
        var progress: Any? = null
        var __typename: String? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // AnyAdapter accepts any JSON value here, so progress may be a number, string,
                // list or map and callers must check its type.
                1 -> progress = AnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        if (id == null) {
            missingField(reader, "id")
        }
        // Because AnyAdapter gives null for a JSON null, "progress": null is rejected the same as
        // a missing key.
        if (progress == null) {
            missingField(reader, "progress")
        }
        if (__typename == null) {
            missingField(reader, "__typename")
        }

        return GetCoursesProgressQuery.CourseProgress(
            id = id!!,
            progress = progress!!,
            __typename = __typename!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCoursesProgressQuery.CourseProgress) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("progress")
        AnyAdapter.toJson(writer, customScalarAdapters, value.progress)

        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
}
