package logging

import app.billing.PurchaseProduct

/**
 * Logs the steps of an in-app purchase of [PurchaseProduct]: each call names the product, the
 * screen or flow it was bought from ([source]) and optional extra parameters.
 */
interface EventLogger {
    fun logViewed(product: PurchaseProduct, source: String, extraParams: Map<String, String>?)

    fun logStarted(product: PurchaseProduct, source: String, extraParams: Map<String, String>?)

    fun logCancelled(product: PurchaseProduct, source: String, extraParams: Map<String, String>?)

    fun logFailed(product: PurchaseProduct, source: String, failReason: String, extraParams: Map<String, String>?)

    fun logCompleted(product: PurchaseProduct, source: String, extraParams: Map<String, String>?)

    fun logPurchased(product: PurchaseProduct, source: String, extraParams: Map<String, String>?)
}
