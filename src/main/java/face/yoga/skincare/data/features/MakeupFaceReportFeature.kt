/*
 * Holds the settings under the key "make_up_face_report": an on/off flag plus a list of cohorts.
 */
package face.yoga.skincare.data.features

import analytics.events4.EventKey
import app.promos.annotation.FieldName

class MakeupFaceReportFeature : EventKey {

    @FieldName("enabled")
    var enabled: Boolean = false

    override val key: String = "make_up_face_report"

    /**
     * Starts empty, and the flag above defaults to false.
     */
    @FieldName("enabledForCohorts")
    var enabledForCohorts: Array<String> = arrayOf()
}
