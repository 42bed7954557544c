package app.graphql.input

import v1.AppSyncInput

/**
 * Both identifiers default to Absent; callers set only the ones they have.
 */
data class DeleteProfileInput(val idfv: AppSyncInput<String> = AppSyncInput.Absent, val aaid: AppSyncInput<String> = AppSyncInput.Absent)
