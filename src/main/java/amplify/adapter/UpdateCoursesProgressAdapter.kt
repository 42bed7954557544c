/*
 * Converts the data object of UpdateCoursesProgressMutation between JSON and
 * UpdateCoursesProgressMutation.Data. Its one key, updateCoursesProgress, holds a list that
 * fromJson and toJson both pass through CourseProgressAdapter, wrapped as a nullable list of
 * nullable objects, so each element becomes one UpdateCoursesProgress or null.
 */
package amplify.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import app.profile.UpdateCoursesProgressMutation
import com.apollographql.apollo.api.json.JsonReader

object UpdateCoursesProgressAdapter :
    Adapter<UpdateCoursesProgressMutation.Data> {
    private val FIELD_NAMES = listOf(
        "updateCoursesProgress"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): UpdateCoursesProgressMutation.Data {
        // Remains null when the key is missing or JSON null. An empty JSON array instead gives an
        // empty list, which callers can tell apart from null.
        var _updateCoursesProgress: List<UpdateCoursesProgressMutation.UpdateCoursesProgress?>? =
            null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _updateCoursesProgress =
                    CourseProgressAdapter.obj().nullable().list().nullable()
                        .fromJson(
                            reader,
                            customScalarAdapters
                        )

                else -> break
            }
        }

        return UpdateCoursesProgressMutation.Data(
            updateCoursesProgress = _updateCoursesProgress
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateCoursesProgressMutation.Data
    ) {
        writer.name("updateCoursesProgress")
        // Uses the same wrapping as fromJson so that JSON written here reads back through
        // fromJson.
        CourseProgressAdapter.obj().nullable().list().nullable()
            .toJson(
                writer,
                customScalarAdapters,
                value.updateCoursesProgress
            )
    }
}
