/*
 * Holds one training item's id and completion; the recommendation inputs pass lists of these as
 * training history.
 */
package app.graphql.input

import com.apollographql.apollo.api.Optional

data class RecommendTrainingSampleInput(
    val itemId: Optional<String?> = Optional.Absent,
    val completion: Optional<Double?> = Optional.Absent,
)
