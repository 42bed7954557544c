/*
 * Returns the collection IDs that the today-screen feature lists for one cohort, or an empty list
 * when that cohort has no entry.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.features.TodayScreenFeature
import face.yoga.skincare.data.util.toStringList

internal class TodayCollections(private val cohort: String): (TodayScreenFeature) -> List<String> {

    override fun invoke(feature: TodayScreenFeature): List<String> =
        feature.collectionsIdsForCohorts[cohort]?.toStringList().orEmpty()
}
