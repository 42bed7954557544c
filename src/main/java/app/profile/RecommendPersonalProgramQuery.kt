/*
 * Defines a GraphQL query that asks for a personal program recommendation built from one required
 * input. The query's id, document and name come from companion constants. Variables are written by
 * DataSerializer.writeVariables, and RecommendPersonalProgramAdapter parses the reply into Data.
 * Data holds a nullable RecommendPersonalProgram, whose recommendedItems is a nullable list of
 * items with an item id and a random flag.
 */
package app.profile

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Optional
import amplify.adapter.DataSerializer
import amplify.adapter.RecommendPersonalProgramAdapter
import app.graphql.input.RecommendPersonalProgramInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

/**
 * data is not wrapped in Optional, because the document declares $data as
 * RecommendPersonalProgramInput!, so a value must always be sent.
 */
data class RecommendPersonalProgramQuery(
    val data: RecommendPersonalProgramInput,
) : Query<RecommendPersonalProgramQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    override fun adapter(): Adapter<Data> =
        RecommendPersonalProgramAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The serializer receives the whole query object, and the data property is what supplies
        // $data.
        DataSerializer.writeVariables(
            writer = writer,
            value = this,
            customScalarAdapters = customScalarAdapters,
            withDefaultValues = withDefaultValues,
        )
    }

    data class Data(
        val recommendPersonalProgram: RecommendPersonalProgram?,
    ) : Query.Data

    /**
     * The document requests recommended_items and item_id in snake_case, while these properties
     * are camelCase.
     */
    data class RecommendPersonalProgram(
        val recommendedItems: List<RecommendedItem>?,
        val __typename: String,
    )

    /**
     * itemId and random may be null. __typename is always present because the document requests
     * it.
     */
    data class RecommendedItem(
        val itemId: String?,
        val random: Boolean?,
        val __typename: String,
    )

    companion object {
        const val OPERATION_ID: String =
            "b7676e0223732f6758ee1659906636188f3f526063560a00b5d35188cfbeafbf"

        val OPERATION_DOCUMENT: String
            get() = "query RecommendPersonalProgram(${'$'}data: RecommendPersonalProgramInput!) { recommendPersonalProgram(data: ${'$'}data) { recommended_items { item_id random __typename } __typename } }"

        const val OPERATION_NAME: String = "RecommendPersonalProgram"
    }
}
