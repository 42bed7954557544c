package app.graphql.input

import v1.AppSyncInput

/**
 * video_id, progress and timestamp must always be given; second and source are AppSyncInput
 * wrappers.
 */
data class TrainingSampleInput(
    val video_id: String,
    val second: AppSyncInput<Int>,
    val progress: Double,
    val source: AppSyncInput<String>,
    val timestamp: Long,
)
