/*
 * Holds an array of cohort names read from "disabled_schedule_for_cohorts" under "reminders"; it
 * starts empty.
 */
package face.yoga.skincare.data.features

import analytics.events4.EventKey
import app.promos.annotation.FieldName

class RemindersFeature : EventKey {
    override val key: String get() = "reminders"

    @FieldName("disabled_schedule_for_cohorts")
    var disabledScheduleForCohorts: Array<String> = arrayOf()
}
