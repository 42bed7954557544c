/*
 * Decides whether the makeup face report is on for the cohort given at construction.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.features.MakeupFaceReportFeature

class IsMakeupReportEnabledMapper(
    private val cohort: String
) : (MakeupFaceReportFeature) -> Boolean {
    override fun invoke(feature: MakeupFaceReportFeature): Boolean {
        // The cohort is an allow list: a cohort that is not listed gets false even when enabled is
        // true.
        return feature.enabled && feature.enabledForCohorts.contains(cohort)
    }
}
