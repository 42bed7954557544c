/*
 * Declares analytics calls for the stages of a purchase flow: start, success, verification,
 * consumption, cancellation and failure, plus the loading of SKU details. Each call takes the
 * product or SKU list, a source string and an optional map of extra parameters. The interface also
 * inherits the Analyst contract.
 */
package billing.purchase

import analytics.tracking.Analyst

interface PurchaseTracker : Analyst {

    fun trackPurchaseStarted(
            product: Product2,
            source: String,
            extraParams: Map<String, String>?
    )

    fun trackPurchaseSucceeded(
            product: Product2,
            source: String,
            extraParams: Map<String, String>?
    )

    fun trackPurchaseVerified(
            product: Product2,
            source: String,
            extraParams: Map<String, String>?
    )

    fun trackPurchaseConsumed(
            product: Product2,
            source: String,
            extraParams: Map<String, String>?
    )

    fun trackPurchaseCancelled(
            product: Product2,
            source: String,
            extraParams: Map<String, String>?
    )

    fun trackSkuDetailsLoaded(
            skusList: List<String>,
            source: String,
            extraParams: Map<String, String>?
    )

    /**
     * Has the same shape as the other stage calls, with an added string describing why the
     * purchase failed.
     */
    fun trackPurchaseFailed(
            product: Product2,
            source: String,
            failReason: String,
            extraParams: Map<String, String>?
    )

}
