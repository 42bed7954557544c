package app.graphql.input

import com.apollographql.apollo.api.Optional

/**
 * number and videoIdentifier are required; the Long dates and the flag may be absent.
 */
data class PersonalProgramDaysInput(
    val number: Int,
    val videoIdentifier: String,
    val startedDate: Optional<Long?>,
    val completionDate: Optional<Long?>,
    val isRecommended: Optional<Boolean?>,
)
