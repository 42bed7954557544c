/*
 * Packs a week date and a suggested id list into one Pair, with the date first.
 */
package face.yoga.skincare.data.repository

import java.time.LocalDate

private class ObserveSuggestedUpdatesTransform {
    suspend operator fun invoke(
        currentWeek: LocalDate,
        trainingsSuggested: List<String>,
    ): Pair<LocalDate, List<String>> =
        currentWeek to trainingsSuggested
}
