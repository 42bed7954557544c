/*
 * Maps one cohort to a TodayTopSectionType under "today_top_section"; TodayTopSectionFeature holds
 * an array of these.
 */
package face.yoga.skincare.data.features

import analytics.events4.EventKey
import app.promos.annotation.FieldName
import face.yoga.skincare.data.features.entity.TodayTopSectionType
import java.io.Serializable
import util2.empty

class SectionToCohort : EventKey, Serializable {
    override val key: String
        get() = "today_top_section"

    @FieldName("cohort")
    var cohort: String = String.empty()

    /**
     * Starts as PERSONALPROGRAM, so an entry whose section is never assigned keeps that type.
     */
    @FieldName("section")
    var section: TodayTopSectionType = TodayTopSectionType.PERSONALPROGRAM
}
