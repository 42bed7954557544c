package app.graphql.input

import v1.AppSyncInput

/**
 * Both lists default to Absent, so the no-argument constructor is valid.
 */
data class StatisticsInput(
    val points_by_area: AppSyncInput<List<AreaPointInput>?> = AppSyncInput.Absent,
    val days_trained: AppSyncInput<List<TrainedDayInput>?> = AppSyncInput.Absent,
)
