package app.graphql.input

import com.apollographql.apollo.api.Optional

/**
 * The adapter writes these under the schema's snake_case names; history may be sent as absent.
 */
data class AddTrainingHistoryInput(val history: Optional<List<TrainingSampleInput?>?>, val updateTimestamp: Long)
