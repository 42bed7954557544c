package app.profile

import amplify.adapter.TrainingHistoryQueryAdapter
import v1.Adapter
import v1.CustomScalarAdapters
import v1.Query
import v1.obj
import z1.JsonWriter

class GetTrainingHistoryQuery : Query<GetTrainingHistoryQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME



    override fun adapter(): Adapter<Data> =
        TrainingHistoryQueryAdapter.obj()

    /**
     * The document declares no variables, so nothing is written here.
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

    /**
     * history may be null, but update_timestamp and uuid are non-null. A response missing either
     * one cannot be built into this class.
     */
    data class GetTrainingHistory(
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

    /**
     * The query holds no state, so every instance is equal to every other. hashCode uses the class
     * so that equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other is GetTrainingHistoryQuery

    override fun hashCode(): Int = this::class.hashCode()

    companion object {
        const val OPERATION_ID: String =
            "6f28394e9e11cd5b02624cda416c74755dffc6b3a9a4a2a33af31452fe1a082f"

        val OPERATION_DOCUMENT: String
            get() = "query GetTrainingHistory { getTrainingHistory { history { progress second source timestamp video_id __typename } update_timestamp uuid __typename } }"

        const val OPERATION_NAME: String = "GetTrainingHistory"
    }
}
