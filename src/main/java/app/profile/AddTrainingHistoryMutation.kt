package app.profile

import amplify.adapter.AddTrainingHistoryAdapter
import amplify.adapter.AddTrainingHistoryVariablesSerializer
import app.graphql.input.AddTrainingHistoryInput
import v1.a_2
import v1.b_2
import v1.k
import v1.u_2
import z1.d

/**
 * Sends AddTrainingHistoryInput; the response returns the stored history with its update_timestamp
 * and uuid.
 */
data class AddTrainingHistoryMutation(
    val input: AddTrainingHistoryInput,
) : u_2<AddTrainingHistoryMutation.Data> {

    data class Data(
        val addTrainingHistory: AddTrainingHistory?,
    ) : u_2.a_2

    /**
     * history may be null, while update_timestamp and uuid are always present.
     */
    data class AddTrainingHistory(
        val history: List<History>?,
        val update_timestamp: Long,
        val uuid: String,
        val __typename: String,
    )

    data class History(
        val progress: Double,
        val second: Int?,
        val source: String?,
        val timestamp: Long,
        val video_id: String,
        val __typename: String,
    )

    // response adapter wrapped through the library's default-argument helper
    override fun a(): a_2<Data> = b_2.d(AddTrainingHistoryAdapter, false, 1, null)

    /**
     * Operation id tied to the query text; keep it in step with getQuery whenever the query
     * changes.
     */
    override fun id() = "8dadcdf4ff4ae0d9c0654dc9ceab52eedbd3c734547bec8b5a698110eaadceb3"

    override fun c() = Companion.getQuery()

    override fun name() = "AddTrainingHistory"

    /**
     * Variables are written by the matching serializer; withDefaultValues is passed through
     * unchanged.
     */
    override fun b(
        writer: d,
        customScalarAdapters: k,
        withDefaultValues: Boolean
    ) = AddTrainingHistoryVariablesSerializer.writeVariables(
        writer,
        this,
        customScalarAdapters,
        withDefaultValues
    )

    companion object {
        // Selected fields must match Data, AddTrainingHistory and History, since the adapter reads
        // by these names.
        fun getQuery() =
            "mutation AddTrainingHistory(\$input: AddTrainingHistoryInput!) { addTrainingHistory(input: \$input) { history { progress second source timestamp video_id __typename } update_timestamp uuid __typename } }"
    }
}
