package app.graphql.input

import java.time.LocalDate
import v1.AppSyncInput

/**
 * Only ID must be given. Every other field defaults to AppSyncInput.Absent.
 */
data class PersonalProgramInput(
    val ID: String,
    val video_ids: AppSyncInput<List<String>?> = AppSyncInput.Absent,
    val completed_days: AppSyncInput<List<Int>?> = AppSyncInput.Absent,
    val started_day: AppSyncInput<Int?> = AppSyncInput.Absent,
    val last_completion_date: AppSyncInput<LocalDate?> = AppSyncInput.Absent,
    val last_reset_time: AppSyncInput<Long?> = AppSyncInput.Absent,
)
