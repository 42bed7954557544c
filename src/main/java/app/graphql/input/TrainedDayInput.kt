package app.graphql.input

import com.apollographql.apollo.api.Optional
import java.time.LocalDate

/**
 * Only date is a plain required value; trainingTime and streakCount are Optional wrappers.
 */
data class TrainedDayInput(
    val date: LocalDate,
    val trainingTime: Optional<Int?>,
    val streakCount: Optional<Int?>,
)
