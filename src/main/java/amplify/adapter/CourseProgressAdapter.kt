package amplify.adapter

import app.profile.UpdateCoursesProgressMutation
import com.apollographql.apollo.api.json.JsonReader

/**
 * One course entry. id, progress and __typename are all required.
 */
object CourseProgressAdapter : v1.a_2<UpdateCoursesProgressMutation.UpdateCoursesProgress> {
    private val FIELD_NAMES = listOf(
        "id",
        "progress",
        "__typename"
    )

    override fun b(
        reader: JsonReader,
        customScalarAdapters: v1.k
    ): UpdateCoursesProgressMutation.UpdateCoursesProgress {
        var _id: String? = null
        // progress is held as Any, so nothing here checks its shape beyond its being present.
        var _progress: Any? = null
        var __typename: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _id = v1.b_2.a.b(reader, customScalarAdapters)
                1 -> _progress = v1.b_2.g.b(reader, customScalarAdapters)
                2 -> __typename = v1.b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // Each of the three falls back when its key never appeared in the object.
        return UpdateCoursesProgressMutation.UpdateCoursesProgress(
            id = _id ?: v1.f.a(reader, "id"),
            progress = _progress ?: v1.f.a(reader, "progress"),
            typename = __typename ?: v1.f.a(reader, "__typename")
        )
    }

    override fun a(
        writer: z1.d,
        customScalarAdapters: v1.k,
        value: UpdateCoursesProgressMutation.UpdateCoursesProgress
    ) {
        writer.F("id")
        v1.b_2.a.a(writer, customScalarAdapters, value.id)
        writer.F("progress")
        v1.b_2.g.a(writer, customScalarAdapters, value.progress)
        writer.F("__typename")
        v1.b_2.a.a(writer, customScalarAdapters, value.typename)
    }
}
