package app.graphql.input

import java.time.LocalDate
import v1.AppSyncInput

/**
 * Only date is a plain required value; training_time and streak_count are AppSyncInput wrappers.
 */
data class TrainedDayInput(
    val date: LocalDate,
    val training_time: AppSyncInput<Int>,
    val streak_count: AppSyncInput<Int>,
)
