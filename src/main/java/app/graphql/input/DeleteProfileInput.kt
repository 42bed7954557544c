/*
 * Profile-deletion input whose two device identifiers default to absent.
 */
package app.graphql.input

import com.apollographql.apollo.api.Optional

data class DeleteProfileInput(val idfv: Optional<String?> = Optional.Absent, val aaid: Optional<String?> = Optional.Absent)
