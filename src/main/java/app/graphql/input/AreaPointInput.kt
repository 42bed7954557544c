/*
 * GraphQL input scoring one focus area, where the date and both results may be sent absent.
 */
package app.graphql.input

import com.apollographql.apollo.api.Optional
import face.yoga.skincare.util.amplify.generated.type.FocusArea
import java.time.LocalDate

data class AreaPointInput(
    val date: Optional<LocalDate?>,
    val area: FocusArea,
    val result: Optional<Int?>,
    val todayResult: Optional<Int?>,
)
