/*
 * Implements EventLogger by converting each PurchaseProduct with toAnalyticsInfo and passing it,
 * with source and extraParams unchanged, to one PurchaseTracker method per event. Each override
 * picks its tracker method on its own; for example trackSuccess reports through
 * trackPurchaseConsumed and trackRefund through trackPurchaseStarted.
 */
package app.purchase2

import app.billing.PurchaseProduct
import billing.purchase.PurchaseTracker
import purchaseevents.EventLogger

class PurchaseAnalyticsAdapter(private val purchaseAnalyst: PurchaseTracker) : EventLogger {
    override fun trackCancelled(product: PurchaseProduct, source: String, extraParams: Map<String, String>?) =
        purchaseAnalyst.trackPurchaseCancelled(product.toAnalyticsInfo(), source, extraParams)

    override fun trackSuccess(product: PurchaseProduct, source: String, extraParams: Map<String, String>?) =
        purchaseAnalyst.trackPurchaseConsumed(product.toAnalyticsInfo(), source, extraParams)

    override fun trackRestore(product: PurchaseProduct, source: String, extraParams: Map<String, String>?) =
        purchaseAnalyst.trackPurchaseSucceeded(product.toAnalyticsInfo(), source, extraParams)

    /**
     * Failure is the only event that carries an extra failReason, which is passed between source
     * and extraParams.
     */
    override fun trackFailure(
        product: PurchaseProduct,
        source: String,
        failReason: String,
        extraParams: Map<String, String>?
    ) = purchaseAnalyst.trackPurchaseFailed(product.toAnalyticsInfo(), source, failReason, extraParams)

    override fun trackCancel(product: PurchaseProduct, source: String, extraParams: Map<String, String>?) =
        purchaseAnalyst.trackPurchaseVerified(product.toAnalyticsInfo(), source, extraParams)

    override fun trackRefund(product: PurchaseProduct, source: String, extraParams: Map<String, String>?) =
        purchaseAnalyst.trackPurchaseStarted(product.toAnalyticsInfo(), source, extraParams)
}
