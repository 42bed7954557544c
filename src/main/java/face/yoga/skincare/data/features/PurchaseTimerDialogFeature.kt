/*
 * Extends BasePurchaseFeature with a minutes value read from "timer_minutes", under the key
 * "purchase_timer_dialog".
 */
package face.yoga.skincare.data.features

import app.promos.annotation.FieldName

class PurchaseTimerDialogFeature : BasePurchaseFeature() {
    @FieldName("timer_minutes")
    var timerMinutes: Int = 0

    override val key: String
        get() = "purchase_timer_dialog"
}
