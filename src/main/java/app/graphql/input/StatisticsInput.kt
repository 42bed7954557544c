/*
 * Groups per-area point entries and trained-day entries into lists that can each be left Absent.
 */
package app.graphql.input

import com.apollographql.apollo.api.Optional

data class StatisticsInput(
    val pointsByArea: Optional<List<AreaPointInput?>?> = Optional.Absent,
    val daysTrained: Optional<List<TrainedDayInput?>?> = Optional.Absent,
)
