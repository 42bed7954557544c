/*
 * Chooses the today screen's top section for one cohort, trying the cohort's entry, then
 * "general", then MAKEUP, and maps the result to the domain entity.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.features.TodayTopSectionFeature
import face.yoga.skincare.data.features.entity.TodayTopSectionType
import face.yoga.skincare.domain.entity.TodayTopSectionEntity

internal class TodayTopSection(private val cohort: String): (TodayTopSectionFeature) -> TodayTopSectionEntity {

    override fun invoke(feature: TodayTopSectionFeature): TodayTopSectionEntity {
        // Uses the "general" entry only when no entry exists for the cohort
        val type = (feature.sectionToCohorts
            .find { it.cohort == cohort }
            ?: feature.sectionToCohorts
                .find { it.cohort == "general" })
            ?.section
            ?: TodayTopSectionType.MAKEUP
        // Without an else branch, a new TodayTopSectionType value needs a branch here before this
        // compiles; for example, a cohort mapped to PERSONALPROGRAM yields PERSONAL_PROGRAM.
        return when(type) {
            TodayTopSectionType.MAKEUP -> TodayTopSectionEntity.MAKE_UP
            TodayTopSectionType.PERSONALPROGRAM -> TodayTopSectionEntity.PERSONAL_PROGRAM
        }
    }

}
