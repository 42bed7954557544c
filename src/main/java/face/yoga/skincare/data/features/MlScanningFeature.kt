/*
 * Holds the single scanning setting reported under the key "ml_scanning".
 */
package face.yoga.skincare.data.features

import analytics.events4.EventKey
import app.promos.annotation.FieldName

class MlScanningFeature : EventKey {

    override val key: String = "ml_scanning"

    /**
     * This flag defaults to true, unlike the other flags in this package, so it stays on until it
     * is set otherwise.
     */
    @FieldName("isEnabled")
    var isEnabled: Boolean = true
}
