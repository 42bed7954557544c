package app.graphql.input

import com.apollographql.apollo.api.Optional

/**
 * videoId, progress and timestamp must always be given; second and source are Optional
 * wrappers.
 */
data class TrainingSampleInput(
    val videoId: String,
    val second: Optional<Int?>,
    val progress: Double,
    val source: Optional<String?>,
    val timestamp: Long,
)
