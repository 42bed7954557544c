/*
 * Defines a GraphQL mutation that sends a list of course progress inputs. It returns, for each
 * course, its id and progress. The mutation's id, document and name come from companion constants.
 * UpdateCoursesProgressVariablesSerializer writes the input variable, and
 * UpdateCoursesProgressAdapter parses the response into Data.
 */
package app.profile

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType
import amplify.adapter.UpdateCoursesProgressAdapter
import amplify.adapter.UpdateCoursesProgressVariablesSerializer
import app.graphql.input.CourseProgressInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

/**
 * input has three states. Optional.Absent leaves the variable out. Present(null) sends an explicit
 * null. Present(list) sends the list. The document's type [CourseProgressInput!] allows the list
 * to be null but not its elements.
 */
data class UpdateCoursesProgressMutation(
    val input: Optional<List<CourseProgressInput>?> = Optional.Absent,
) : Mutation<UpdateCoursesProgressMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The root object type is Mutation rather than Query, which matches the operation keyword in
     * OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    override fun adapter(): Adapter<Data> =
        UpdateCoursesProgressAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        UpdateCoursesProgressVariablesSerializer.writeVariables(
            writer = writer,
            value = this,
            customScalarAdapters = customScalarAdapters,
            withDefaultValues = withDefaultValues,
        )
    }

    /**
     * Both the list and each entry may be null, so callers must handle null entries inside a list
     * that is present.
     */
    data class Data(
        val updateCoursesProgress: List<UpdateCoursesProgress?>?,
    ) : Mutation.Data

    /**
     * progress is typed Any, so callers must check its runtime type before using it as a number.
     */
    data class UpdateCoursesProgress(
        val id: String,
        val progress: Any,
        val __typename: String,
    )

    companion object {
        const val OPERATION_ID: String =
            "e2bd42a9c6846a8d5ef8d9956eda1e2406a6d1dc2f0dd32ea0dfca9e33520d1e"

        val OPERATION_DOCUMENT: String
            get() = "mutation UpdateCoursesProgress(${'$'}input: [CourseProgressInput!]) { updateCoursesProgress(input: ${'$'}input) { id progress __typename } }"

        const val OPERATION_NAME: String = "UpdateCoursesProgress"
    }
}
