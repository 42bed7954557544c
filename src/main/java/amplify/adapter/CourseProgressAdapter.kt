/*
 * Reads and writes one element of the updateCoursesProgress list, a JSON object with id, progress
 * and __typename, as UpdateCoursesProgressMutation.UpdateCoursesProgress. fromJson fills a local
 * for each field as its key turns up, in any order, then builds the object and throws through
 * missingField when a key never appeared. toJson writes the three keys back in FIELD_NAMES order.
 * UpdateCoursesProgressAdapter uses it for each list entry.
 */
package amplify.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import app.profile.UpdateCoursesProgressMutation
import com.apollographql.apollo.api.json.JsonReader

object CourseProgressAdapter : Adapter<UpdateCoursesProgressMutation.UpdateCoursesProgress> {
    private val FIELD_NAMES = listOf(
        "id",
        "progress",
        "__typename"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): UpdateCoursesProgressMutation.UpdateCoursesProgress {
        var _id: String? = null
        var _progress: Any? = null
        var __typename: String? = null
        while (true) {
            // selectName gives the index of the next key in FIELD_NAMES, so 0 is id, 1 is progress
            // and 2 is __typename; any other result, such as -1 once the object has no more keys,
            // ends the loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _progress = AnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return UpdateCoursesProgressMutation.UpdateCoursesProgress(
            id = _id ?: missingField(reader, "id"),
            progress = _progress ?: missingField(reader, "progress"),
            __typename = __typename ?: missingField(reader, "__typename")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateCoursesProgressMutation.UpdateCoursesProgress
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("progress")
        AnyAdapter.toJson(writer, customScalarAdapters, value.progress)
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
}
