package app.graphql.input

import v1.AppSyncInput

/**
 * Snake_case names match the input fields; history may be sent as absent.
 */
data class AddTrainingHistoryInput(val history: AppSyncInput<List<TrainingSampleInput>>, val update_timestamp: Long)
