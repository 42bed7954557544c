/*
 * Settings under "training_rate_us": a flag read from "trustPilotEnabled" that starts false, and
 * two integer placement lists.
 */
package face.yoga.skincare.data.features

import analytics.events4.EventKey
import app.promos.annotation.FieldName

class TrainingRateUsFeature : EventKey {
    @FieldName("trustPilotEnabled")
    var trustPilotEnabled: Boolean = false

    override val key: String
        get() = "training_rate_us"

    /**
     * nativePlacements is read from "system_rate_placement" and customPlacements from
     * "custom_rate_placement"; both start empty.
     */
    @FieldName("system_rate_placement")
    var nativePlacements: Array<Int> = emptyArray()

    @FieldName("custom_rate_placement")
    var customPlacements: Array<Int> = emptyArray()
}
