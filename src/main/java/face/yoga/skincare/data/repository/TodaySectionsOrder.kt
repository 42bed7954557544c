/*
 * Turns the today-screen section order for one cohort into domain sections, trying the cohort's
 * entry first, then "general", then a fixed default.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.features.TodayScreenFeature
import face.yoga.skincare.data.features.entity.TodaySectionFeatureType
import face.yoga.skincare.domain.entity.TodaySection

internal class TodaySectionsOrder(private val cohort: String): (TodayScreenFeature) -> List<TodaySection> {

    override fun invoke(feature: TodayScreenFeature): List<TodaySection> {
        // Uses the "general" entry only when no entry exists for the cohort
        val order = (feature.sectionOrder
            .find { it.cohort == cohort }
            ?: feature.sectionOrder
                .find { it.cohort == "general" })
            ?.order
        // The order is null only when neither the cohort nor "general" has an entry; an entry
        // whose order list is empty gives an empty result, not the default.
        return if (order != null) {
            order
                .map {
                    // This when has no else branch, so adding a TodaySectionFeatureType value
                    // without a matching branch here stops compilation.
                    when (it) {
                        TodaySectionFeatureType.COURSESFORYOU -> TodaySection.COURSES_FOR_YOU
                        TodaySectionFeatureType.RECOMMENDEDACTIVITIES -> TodaySection.RECOMMENDED_ACTIVITIES
                        TodaySectionFeatureType.EXTRASFORYOU -> TodaySection.EXTRAS_FOR_YOU
                        TodaySectionFeatureType.SKINCAREROUTINE -> TodaySection.SKIN_CARE_ROUTINE
                        TodaySectionFeatureType.TOPKPRODUCTS -> TodaySection.TOP_K_PRODUCTS
                        TodaySectionFeatureType.COLLECTIONS -> TodaySection.COLLECTIONS
                        TodaySectionFeatureType.PREPAREFORBIGDAY -> TodaySection.PREPARE_FOR_BIG_DAY
                        TodaySectionFeatureType.MAKEUPPRODUCTS -> TodaySection.MAKEUP_PRODUCTS
                        TodaySectionFeatureType.COACHING -> TodaySection.COACHING
                    }
                }
        } else {
            // The default when nothing matches puts extras first, then recommended activities.
            listOf(TodaySection.EXTRAS_FOR_YOU, TodaySection.RECOMMENDED_ACTIVITIES)
        }
    }
}
