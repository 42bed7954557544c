/*
 * Decides whether the first flow is on for the cohort given at construction.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.features.FirstFlowFeature

class IsFirstFlowEnabledMapper(
    private val cohort: String
) : (FirstFlowFeature) -> Boolean {
    override fun invoke(feature: FirstFlowFeature): Boolean {
        return with(feature) {
            // The cohort is a skip list: enabled true with the cohort in skipForCohorts still
            // gives false.
            enabled && !skipForCohorts.contains(cohort)
        }
    }
}
