package purchaseevents

import app.billing.PurchaseProduct

/**
 * Receives the purchase lifecycle of one product with its screen source; app.purchase2's
 * PurchaseAnalyticsAdapter forwards each call to the purchase tracker.
 */
interface EventLogger {
    fun trackCancelled(product: PurchaseProduct, source: String, extraParams: Map<String, String>?)

    fun trackSuccess(product: PurchaseProduct, source: String, extraParams: Map<String, String>?)

    fun trackRestore(product: PurchaseProduct, source: String, extraParams: Map<String, String>?)

    fun trackFailure(product: PurchaseProduct, source: String, failReason: String, extraParams: Map<String, String>?)

    fun trackCancel(product: PurchaseProduct, source: String, extraParams: Map<String, String>?)

    fun trackRefund(product: PurchaseProduct, source: String, extraParams: Map<String, String>?)
}
