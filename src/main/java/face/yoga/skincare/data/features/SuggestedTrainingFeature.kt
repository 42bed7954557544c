/*
 * Settings under "suggested_training": an enabled flag that starts false and an API version string
 * that starts at "v1".
 */
package face.yoga.skincare.data.features

import analytics.events4.EventKey
import app.promos.annotation.FieldName

class SuggestedTrainingFeature : EventKey {
    @FieldName("isEnabled")
    var isEnabled: Boolean = false

    override val key: String
        get() = "suggested_training"

    @FieldName("apiVersion")
    var apiVersion: String = "v1"
}
