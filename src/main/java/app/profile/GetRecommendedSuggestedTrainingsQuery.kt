/*
 * Defines a GraphQL query for recommended suggested trainings, with one optional input variable.
 * The query returns the operation's identifier, text and name from its companion constants. Its
 * adapter() turns the response into Data. serializeVariables hands the whole query object to
 * DataWriter.writeData, which writes the variables JSON. The response comes back as a nullable
 * list of items, each with an identifier and a random flag.
 */
package app.profile

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType
import amplify.adapter.DataWriter
import amplify.adapter.RecommendedSuggestedTrainingsAdapter
import app.graphql.input.RecommendSuggestedTrainingsInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

/**
 * data defaults to Optional.Absent, and the document declares $data without "!", so the query can
 * be sent with no input at all.
 */
data class GetRecommendedSuggestedTrainingsQuery(
    val data: Optional<RecommendSuggestedTrainingsInput> = Optional.Absent,
) : Query<GetRecommendedSuggestedTrainingsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The root is a field named "data" of object type Query, which is where response parsing
     * begins.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    override fun adapter(): Adapter<Data> =
        RecommendedSuggestedTrainingsAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // This passes the query itself rather than just data, so the writer reads the Optional and
        // can tell an absent variable from a present one.
        DataWriter.writeData(
            writer = writer,
            operation = this,
            customScalarAdapters = customScalarAdapters,
            withDefaultValues = withDefaultValues,
        )
    }

    /**
     * The list and every field in it may be null except __typename, which the document always
     * requests.
     */
    data class Data(
        val getRecommendedSuggestedTrainings: List<GetRecommendedSuggestedTraining>?,
    ) : Query.Data

    data class GetRecommendedSuggestedTraining(
        val identifier: String?,
        val random: Boolean?,
        val __typename: String,
    )

    companion object {
        const val OPERATION_ID: String =
            "42024a42079993a8b264ce9a5cdf83649471b4e4df8f01bcd426cef2a2e10b7f"

        val OPERATION_DOCUMENT: String
            get() = "query GetRecommendedSuggestedTrainings(${'$'}data: RecommendSuggestedTrainingsInput) { getRecommendedSuggestedTrainings(data: ${'$'}data) { identifier random __typename } }"

        const val OPERATION_NAME: String = "GetRecommendedSuggestedTrainings"
    }
}
