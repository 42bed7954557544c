package app.graphql.input

import com.apollographql.apollo.api.Optional
import java.time.LocalDate

/**
 * Only programId (sent as ID) must be given. Every other field defaults to Optional.Absent.
 */
data class PersonalProgramInput(
    val programId: String,
    val videoIds: Optional<List<String?>?> = Optional.Absent,
    val completedDays: Optional<List<Int?>?> = Optional.Absent,
    val startedDay: Optional<Int?> = Optional.Absent,
    val lastCompletionDate: Optional<LocalDate?> = Optional.Absent,
    val lastResetTime: Optional<Long?> = Optional.Absent,
)
