package app.profile

import amplify.adapter.CoursesProgressQueryAdapter
import v1.a_2
import v1.b0_2
import v1.b_2
import v1.k
import z1.d

class GetCoursesProgressQuery : b0_2<GetCoursesProgressQuery.Data> {

    data class Data(
        val getCoursesProgress: List<GetCoursesProgress>?,
    ) : b0_2.a_2

    data class GetCoursesProgress(
        val id: String,
        val progress: Any,
        val __typename: String,
    )

    // response adapter wrapped through the library's default-argument helper
    override fun a(): a_2<Data> = b_2.d(CoursesProgressQueryAdapter, false, 1, null)

    override fun id() = "ce699ee006d39ec420e03059af6364dc4772ab38ea1587b44d7c30a304fc4d3d"

    override fun c() = Companion.getQuery()

    override fun name() = "GetCoursesProgress"

    /**
     * The query takes no variables, so nothing is written.
     */
    override fun b(
        writer: d,
        customScalarAdapters: k,
        withDefaultValues: Boolean
    ) {
    }

    /**
     * With no fields, every instance is equal to every other, so instances are interchangeable.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == GetCoursesProgressQuery::class.java

    override fun hashCode(): Int = GetCoursesProgressQuery::class.hashCode()

    companion object {
        // Fields here must match GetCoursesProgress; the id must change along with this text.
        fun getQuery() =
            "query GetCoursesProgress { getCoursesProgress { id progress __typename } }"
    }
}
