package app.graphql.input

import v1.AppSyncInput

/**
 * Both fields default to Absent, so a sample with no arguments is constructible.
 */
data class RecommendTrainingSampleInput(
    val item_id: AppSyncInput<String?> = AppSyncInput.Absent,
    val completion: AppSyncInput<Double?> = AppSyncInput.Absent,
)
