/*
 * Wraps a GraphQL query with no variables that lists course progress entries, each with an id and
 * a progress value. Apollo reads the text from getQuery and parses the reply into Data through the
 * adapter. serializeVariables writes nothing because the operation declares no variables.
 */
package app.profile

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import amplify.adapter.CoursesProgressQueryAdapter

class GetCoursesProgressQuery : Query<GetCoursesProgressQuery.Data> {

    data class Data(
        val coursesProgress: List<CourseProgress?>?,
    ) : Query.Data

    /**
     * progress is typed Any, so callers cast it to whatever type the adapter produced.
     */
    data class CourseProgress(
        val id: String,
        val progress: Any,
        val __typename: String,
    )

    // response adapter wrapped as an object adapter with the default (unbuffered) setting
    override fun adapter(): Adapter<Data> = CoursesProgressQueryAdapter.obj()

    override fun id() = "ce699ee006d39ec420e03059af6364dc4772ab38ea1587b44d7c30a304fc4d3d"

    override fun document() = Companion.getQuery()

    override fun name() = "GetCoursesProgress"

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
    }

    /**
     * The class holds no state, so any two instances are equal and share one hashCode.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == GetCoursesProgressQuery::class.java

    override fun hashCode(): Int = GetCoursesProgressQuery::class.hashCode()

    companion object {
        fun getQuery() =
            "query GetCoursesProgress { getCoursesProgress { id progress __typename } }"
    }
}
