package face.yoga.skincare.data.repository

import face.yoga.skincare.data.features.TodayScreenFeature

/**
 * Returns an empty list when neither the cohort nor "general" has an entry; the first matching
 * entry wins.
 */
internal class TodayCoursesForYou(private val cohort: String): (TodayScreenFeature) -> List<String> {

    // Uses the "general" entry only when no entry exists for the cohort
    override fun invoke(feature: TodayScreenFeature): List<String> =
        (feature.coursesIdsForCohorts
            .find { it.cohort == cohort }
            ?: feature.coursesIdsForCohorts
                .find { it.cohort == "general" })
            ?.coursesIds
            ?.toList()
            .orEmpty()
}
