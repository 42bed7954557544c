package amplify.adapter

import app.profile.GetCoursesProgressQuery
import app.profile.Progress
import com.apollographql.apollo.api.json.JsonReader

/**
 * Result of getCoursesProgress. Each element goes through ProgressAdapter, and the declared type
 * allows both a null list and null elements.
 */
object CoursesProgressQueryAdapter : v1.a_2<GetCoursesProgressQuery.Data2> {
    private val FIELD_NAMES = listOf(
        "getCoursesProgress"
    )

    override fun b(
        reader: JsonReader,
        customScalarAdapters: v1.k
    ): GetCoursesProgressQuery.Data2 {
        var _coursesProgress: List<Progress?>? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _coursesProgress =
                    v1.b_2.b(v1.b_2.a(v1.b_2.b(v1.b_2.d(ProgressAdapter))))
                        .b(
                            reader,
                            customScalarAdapters
                        )

                else -> break
            }
        }

        // An absent key yields null here, not an error.
        return GetCoursesProgressQuery.Data2(
            getCoursesProgress = _coursesProgress
        )
    }

    override fun a(
        writer: z1.d,
        customScalarAdapters: v1.k,
        value: GetCoursesProgressQuery.Data2
    ) {
        writer.F("getCoursesProgress")
        v1.b_2.b(v1.b_2.a(v1.b_2.b(v1.b_2.d(ProgressAdapter))))
            .a(
                writer,
                customScalarAdapters,
                value.getCoursesProgress
            )
    }
}
