/*
 * One cohort's ordered list of section types, read from "order"; cohort starts as "general" and
 * the order starts empty.
 */
package face.yoga.skincare.data.features

import analytics.events4.EventKey
import app.promos.annotation.FieldName
import face.yoga.skincare.data.features.entity.TodaySectionFeatureType

class TodaySectionFeature : EventKey {
    override val key: String
        get() = "today_screen"

    @FieldName("cohort")
    var cohort: String = "general"

    @FieldName("order")
    var order: Array<TodaySectionFeatureType> = emptyArray()
}
