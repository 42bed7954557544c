/*
 * Converts the data object of GetCoursesProgressQuery to and from GetCoursesProgressQuery.Data,
 * whose one field comes from the JSON key getCoursesProgress. Both directions pass that value
 * through ProgressAdapter wrapped as a nullable list of nullable objects, so the wrapping must
 * stay the same in fromJson and toJson.
 */
package amplify.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import app.profile.GetCoursesProgressQuery
import app.profile.GetCoursesProgressQuery.CourseProgress
import com.apollographql.apollo.api.json.JsonReader

object CoursesProgressQueryAdapter : Adapter<GetCoursesProgressQuery.Data> {
    private val FIELD_NAMES = listOf(
        "getCoursesProgress"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetCoursesProgressQuery.Data {
        // The Kotlin name coursesProgress differs from the JSON key getCoursesProgress. For
        // example, an array holding one object and one null reads as a two-entry list whose second
        // entry is null, while a JSON null or a missing key leaves the whole list null.
        var _coursesProgress: List<CourseProgress?>? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _coursesProgress =
                    ProgressAdapter.obj().nullable().list().nullable()
                        .fromJson(
                            reader,
                            customScalarAdapters
                        )

                else -> break
            }
        }

        return GetCoursesProgressQuery.Data(
            coursesProgress = _coursesProgress
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetCoursesProgressQuery.Data
    ) {
        writer.name("getCoursesProgress")
        ProgressAdapter.obj().nullable().list().nullable()
            .toJson(
                writer,
                customScalarAdapters,
                value.coursesProgress
            )
    }
}
