/*
 * Holds SectionToCohort entries under "today_top_section", read from the "type" field; it starts
 * as an empty array.
 */
package face.yoga.skincare.data.features

import analytics.events4.EventKey
import app.promos.annotation.FieldName

class TodayTopSectionFeature : EventKey {
    override val key: String
        get() = "today_top_section"

    @FieldName("type")
    var sectionToCohorts: Array<SectionToCohort> = arrayOf()
}
