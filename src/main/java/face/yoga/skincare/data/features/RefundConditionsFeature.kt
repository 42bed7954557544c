/*
 * Refund settings under "refund_conditions"; both day counts are nullable and start null, so
 * callers must handle an absent value.
 */
package face.yoga.skincare.data.features

import analytics.events4.EventKey
import app.promos.annotation.FieldName

class RefundConditionsFeature : EventKey {
    @FieldName("challengeDurationDays")
    var challengeDurationDays: Int? = null

    @FieldName("refundPeriodDays")
    var refundPeriodDays: Int? = null

    override val key: String
        get() = "refund_conditions"
}
