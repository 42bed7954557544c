/*
 * Pairs a cohort with an array of course ids; TodayScreenFeature reads an array of these from
 * "coursesIdsForCohorts".
 */
package face.yoga.skincare.data.features

import analytics.events4.EventKey
import app.promos.annotation.FieldName
import util2.empty

class TodayCourseForCohortFeature : EventKey {
    override val key: String
        get() = "today_screen"

    @FieldName("cohort")
    var cohort: String = String.empty()

    @FieldName("coursesIds")
    var coursesIds: Array<String> = arrayOf()
}
