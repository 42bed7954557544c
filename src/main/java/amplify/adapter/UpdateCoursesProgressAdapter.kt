package amplify.adapter

import app.profile.UpdateCoursesProgressMutation
import com.apollographql.apollo.api.json.JsonReader

/**
 * Holds the updateCoursesProgress list. Each element is read and written with
 * CourseProgressAdapter.
 */
object UpdateCoursesProgressAdapter :
    v1.a_2<UpdateCoursesProgressMutation.UpdateCoursesProgressData> {
    private val FIELD_NAMES = listOf(
        "updateCoursesProgress"
    )

    override fun b(
        reader: JsonReader,
        customScalarAdapters: v1.k
    ): UpdateCoursesProgressMutation.UpdateCoursesProgressData {
        var _updateCoursesProgress: List<UpdateCoursesProgressMutation.UpdateCoursesProgress?>? =
            null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _updateCoursesProgress =
                    v1.b_2.b(v1.b_2.a(v1.b_2.b(v1.b_2.d(CourseProgressAdapter))))
                        .b(
                            reader,
                            customScalarAdapters
                        )

                else -> break
            }
        }

        // A missing key gives null here rather than an error, since no fallback is applied.
        return UpdateCoursesProgressMutation.UpdateCoursesProgressData(
            updateCoursesProgress = _updateCoursesProgress
        )
    }

    override fun a(
        writer: z1.d,
        customScalarAdapters: v1.k,
        value: UpdateCoursesProgressMutation.UpdateCoursesProgressData
    ) {
        writer.F("updateCoursesProgress")
        // Uses the same nesting as the read side, so a written value reads back in the same shape.
        v1.b_2.b(v1.b_2.a(v1.b_2.b(v1.b_2.d(CourseProgressAdapter))))
            .a(
                writer,
                customScalarAdapters,
                value.updateCoursesProgress
            )
    }
}
