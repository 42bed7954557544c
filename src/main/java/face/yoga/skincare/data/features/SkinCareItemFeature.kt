/*
 * Describes one item under "face_care" by index, id and a type that is either COURSE or ARTICLE,
 * with COURSE as the starting value.
 */
package face.yoga.skincare.data.features

import analytics.events4.EventKey
import app.promos.annotation.FieldName
import util2.empty

class SkinCareItemFeature : EventKey {
    @FieldName("index")
    var index: Int = 0

    override val key: String
        get() = "face_care"

    @FieldName("id")
    var id: String = String.empty()

    @FieldName("type")
    var type: SkinCareItemFeatureType = SkinCareItemFeatureType.COURSE
}
