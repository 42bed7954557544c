package app.graphql.input

import v1.AppSyncInput

/**
 * number and video_identifier are required; the Long dates and the flag may be absent.
 */
data class PersonalProgramDaysInput(
    val number: Int,
    val video_identifier: String,
    val started_date: AppSyncInput<Long>,
    val completion_date: AppSyncInput<Long>,
    val is_recommended: AppSyncInput<Boolean>,
)
