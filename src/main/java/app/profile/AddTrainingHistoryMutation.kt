/*
 * Wraps one GraphQL mutation for Apollo that sends an AddTrainingHistoryInput and reads back the
 * updated training history record. Apollo takes the text from document(), writes the single $input
 * variable through serializeVariables, and parses the reply with adapter() into Data. The nested
 * types in Data mirror the selection set in getQuery. Because this is a data class, two mutations
 * with equal input compare equal.
 */
package app.profile

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import amplify.adapter.AddTrainingHistoryAdapter
import amplify.adapter.AddTrainingHistoryVariablesSerializer
import app.graphql.input.AddTrainingHistoryInput

data class AddTrainingHistoryMutation(
    val input: AddTrainingHistoryInput,
) : Mutation<AddTrainingHistoryMutation.Data> {

    data class Data(
        val addTrainingHistory: AddTrainingHistory?,
    ) : Mutation.Data

    /**
     * The record, its history list and each list entry can all be null, so callers check every
     * level. The reply names its fields as getQuery writes them (update_timestamp, video_id),
     * while these Kotlin fields use camelCase.
     */
    data class AddTrainingHistory(
        val history: List<History?>?,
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

    // response adapter wrapped as an object adapter with the default (unbuffered) setting
    override fun adapter(): Adapter<Data> = AddTrainingHistoryAdapter.obj()

    /**
     * A literal operation id that is not derived from getQuery, so editing the query text leaves
     * this value unchanged.
     */
    override fun id() = "8dadcdf4ff4ae0d9c0654dc9ceab52eedbd3c734547bec8b5a698110eaadceb3"

    override fun document() = Companion.getQuery()

    override fun name() = "AddTrainingHistory"

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) = AddTrainingHistoryVariablesSerializer.writeVariables(
        writer,
        this,
        customScalarAdapters,
        withDefaultValues
    )

    companion object {
        fun getQuery() =
            "mutation AddTrainingHistory(\$input: AddTrainingHistoryInput!) { addTrainingHistory(input: \$input) { history { progress second source timestamp video_id __typename } update_timestamp uuid __typename } }"
    }
}
