/*
 * Groups the settings stored under the key "first_flow". Each mutable field carries a FieldName
 * tag, and the defaults leave the flow disabled with no cohorts listed.
 */
package face.yoga.skincare.data.features

import analytics.events4.EventKey
import app.promos.annotation.FieldName

class FirstFlowFeature : EventKey {

    @FieldName("enabled")
    var enabled: Boolean = false

    override val key: String = "first_flow"

    /**
     * Cohort names for this setting. The list starts empty until it is assigned.
     */
    @FieldName("skipForCohorts")
    var skipForCohorts: Array<String> = arrayOf()
}
