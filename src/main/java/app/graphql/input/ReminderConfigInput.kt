/*
 * Carries reminder settings; each field defaults to Optional.Absent, so a field that isn't passed
 * is left unset.
 */
package app.graphql.input

import com.apollographql.apollo.api.Optional

data class ReminderConfigInput(
    val isOn: Optional<Boolean?> = Optional.Absent,
    val hours: Optional<Int?> = Optional.Absent,
    val minutes: Optional<Int?> = Optional.Absent,
    val weekdays: Optional<List<Int?>?> = Optional.Absent,
)
