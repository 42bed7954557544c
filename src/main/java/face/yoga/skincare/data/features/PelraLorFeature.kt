/*
 * Holds the settings under the key "face_care": article strings, SkinCareItemFeature entries and a
 * reload timestamp.
 */
package face.yoga.skincare.data.features

import analytics.events4.EventKey
import app.promos.annotation.FieldName
import util2.empty

class PelraLorFeature : EventKey {

    override val key: String = "face_care"

    @FieldName("skinCareTextArticles")
    var skinCareTextArticles: Array<String> = arrayOf()

    /**
     * Both arrays start empty until they are assigned.
     */
    @FieldName("skinCareItems")
    var skinCareItems: Array<SkinCareItemFeature> = arrayOf()

    /**
     * Kept as a raw string rather than a parsed time, with a default taken from String.empty().
     */
    @FieldName("reloadContentTimestamp")
    var reloadContentTimestamp: String = String.empty()
}
