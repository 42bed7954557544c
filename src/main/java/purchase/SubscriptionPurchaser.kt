/*
 * Extends BillingApi with purchase calls that take a SKU, the launching Activity and a source
 * string, and exposes the latest purchase result as a StateFlow whose value may be null.
 */
package purchase

import android.app.Activity
import app.billing.BillingApi
import app.billing.BillingPurchaseResult
import kotlinx.coroutines.flow.StateFlow

interface SubscriptionPurchaser : BillingApi {
    fun purchaseSku(
        sku: String,
        activity: Activity,
        source: String,
        extraAnalystParams: Map<String, String>?
    )

    /**
     * The running purchase token and the extra analytics parameters both default to null, so
     * callers can omit them.
     */
    fun purchaseUniqueSkuSubscription(
        sku: String,
        activity: Activity,
        source: String,
        runningPurchaseToken: String? = null,
        extraAnalystParams: Map<String, String>? = null,
    )

    val purchaseState: StateFlow<BillingPurchaseResult?>
}
