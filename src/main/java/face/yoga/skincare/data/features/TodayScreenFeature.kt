/*
 * Groups settings under "today_screen": per-cohort section orders, per-cohort course ids and
 * per-cohort collection ids, all starting empty.
 */
package face.yoga.skincare.data.features

import analytics.events4.EventKey
import app.promos.annotation.FieldName
import org.json.JSONArray

class TodayScreenFeature : EventKey {
    override val key: String
        get() = "today_screen"

    @FieldName("sectionOrder")
    var sectionOrder: Array<TodaySectionFeature> = arrayOf()

    @FieldName("coursesIdsForCohorts")
    var coursesIdsForCohorts: Array<TodayCourseForCohortFeature> = arrayOf()

    /**
     * Values stay as org.json JSONArray, so callers must read the ids out of each array
     * themselves.
     */
    @FieldName("collectionsIdsForCohorts")
    var collectionsIdsForCohorts: Map<String, JSONArray> = emptyMap()
}
