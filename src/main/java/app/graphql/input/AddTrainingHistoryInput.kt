package app.graphql.input

import com.apollographql.apollo.api.Optional

/**
 * Snake_case names match the input fields; history may be sent as absent.
 */
data class AddTrainingHistoryInput(val history: Optional<List<TrainingSampleInput>>, val updateTimestamp: Long)
