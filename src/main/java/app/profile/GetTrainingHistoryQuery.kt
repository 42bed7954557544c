/*
 * Defines a GraphQL query that fetches a training history and takes no variables. Its adapter()
 * parses the response into Data. Data holds GetTrainingHistory, whose history is a nullable list
 * of History entries. The document asks for snake_case fields such as video_id and
 * update_timestamp, while the Kotlin properties are camelCase, so matching them up depends on the
 * adapter.
 */
package app.profile

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType
import amplify.adapter.TrainingHistoryQueryAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

class GetTrainingHistoryQuery : Query<GetTrainingHistoryQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    override fun adapter(): Adapter<Data> =
        TrainingHistoryQueryAdapter.obj()

    /**
     * The body is empty because the document declares no variables, so there is nothing to write.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
    }

    data class Data(
        val getTrainingHistory: GetTrainingHistory?,
    ) : Query.Data

    data class GetTrainingHistory(
        val history: List<History>?,
        val updateTimestamp: Long,
        val uuid: String,
        val __typename: String,
    )

    data class History(
        val progress: Double,
        val second: Int?,
        val source: String?,
        val timestamp: Long,
        val videoId: String,
        val __typename: String,
    )

    /**
     * Every instance is equal to every other, since the class has no state that could tell two
     * requests apart.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other is GetTrainingHistoryQuery

    /**
     * All instances share the class's hash code, which keeps hashCode in line with equals.
     */
    override fun hashCode(): Int = this::class.hashCode()

    companion object {
        const val OPERATION_ID: String =
            "6f28394e9e11cd5b02624cda416c74755dffc6b3a9a4a2a33af31452fe1a082f"

        val OPERATION_DOCUMENT: String
            get() = "query GetTrainingHistory { getTrainingHistory { history { progress second source timestamp video_id __typename } update_timestamp uuid __typename } }"

        const val OPERATION_NAME: String = "GetTrainingHistory"
    }
}
