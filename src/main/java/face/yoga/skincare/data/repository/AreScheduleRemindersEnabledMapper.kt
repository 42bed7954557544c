/*
 * Decides whether schedule reminders are on for the cohort given at construction: true unless that
 * cohort is listed as disabled.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.features.RemindersFeature

class AreScheduleRemindersEnabledMapper(
    private val cohort: String
) : (RemindersFeature) -> Boolean {
    override fun invoke(feature: RemindersFeature): Boolean {
        return !feature.disabledScheduleForCohorts.contains(cohort)
    }
}
