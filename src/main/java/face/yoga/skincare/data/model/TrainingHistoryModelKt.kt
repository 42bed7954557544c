/*
 * Converts training history between the domain entity, the Room model, the GraphQL query result
 * and the GraphQL input. The domain entity has no publicId, so toModel needs the caller to pass it
 * in and toEntity drops it. Rows read from the server get the response's uuid as their publicId
 * and are marked as synced.
 */
@file:JvmName("TrainingHistoryModelKt")

package face.yoga.skincare.data.model

import com.apollographql.apollo.api.Optional
import face.yoga.skincare.domain.entity.TrainingHistoryEntity
import loader.ConditionalLoader.loadIf as inputIf
import app.profile.GetTrainingHistoryQuery
import app.graphql.input.TrainingSampleInput

fun TrainingHistoryModel.toEntity(): TrainingHistoryEntity = TrainingHistoryEntity(
    videoId = videoId,
    timestamp = timestamp,
    progress = progress,
    second = second,
    source = source,
    isSynced = isSynced,
)

fun TrainingHistoryEntity.toModel(publicId: String): TrainingHistoryModel = TrainingHistoryModel(
    publicId = publicId,
    videoId = videoId,
    timestamp = timestamp,
    progress = progress,
    second = second,
    source = source,
    isSynced = isSynced,
)

/**
 * A null history gives an empty list, and null entries are dropped. For example, three entries
 * with one null give two models.
 */
fun GetTrainingHistoryQuery.GetTrainingHistory.toModels(): List<TrainingHistoryModel> {
    return this.history?.mapNotNull { it.toModel(uuid) } ?: emptyList()
}

/**
 * inputIf receives the isNotEmpty() result and a lambda that maps each model to an input.
 */
fun List<TrainingHistoryModel>.toSyncModels(): Optional<List<TrainingSampleInput>> {
    return inputIf(isNotEmpty()) { map { it.toSyncModel() } }
}

// Entries from the server are already synced
private fun GetTrainingHistoryQuery.History?.toModel(publicId: String): TrainingHistoryModel? {
    // The receiver is nullable so that mapNotNull in toModels can skip null entries.
    if (this == null) return null
    return TrainingHistoryModel(
        publicId = publicId,
        videoId = videoId,
        timestamp = timestamp,
        progress = progress,
        second = second,
        source = source,
        isSynced = true,
    )
}

/**
 * The arguments are positional and must follow the TrainingSampleInput constructor order.
 * Optional.Present wraps second and source even when they are null, so a null is sent as an
 * explicit value.
 */
private fun TrainingHistoryModel.toSyncModel(): TrainingSampleInput {
    return TrainingSampleInput(
        videoId,
        Optional.Present(second),
        progress,
        Optional.Present(source),
        timestamp
    )
}
