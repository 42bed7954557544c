package app.graphql.input

import v1.AppSyncInput

/**
 * Every field defaults to Absent, so ReminderConfigInput() builds without arguments.
 */
data class ReminderConfigInput(
    val is_on: AppSyncInput<Boolean?> = AppSyncInput.Absent,
    val hours: AppSyncInput<Int?> = AppSyncInput.Absent,
    val minutes: AppSyncInput<Int?> = AppSyncInput.Absent,
    val weekdays: AppSyncInput<List<Int>?> = AppSyncInput.Absent,
)
