/*
 * Wraps three callback-based BillingClient calls as suspend functions. Each one creates a
 * CompletableDeferred, starts the async call, completes the deferred inside the callback and
 * suspends on await until then. Callers need a coroutine, and if a callback never fires the caller
 * stays suspended.
 */
package billing.queries

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CompletableDeferred

suspend fun BillingClient.queryProductDetails(
    params: QueryProductDetailsParams
): ProductDetailsResult {
    val deferred = CompletableDeferred<ProductDetailsResult>()
    // The nullable product list from the callback is passed through unchanged, so
    // productDetailsList may be null.
    queryProductDetailsAsync(params) { billingResult: BillingResult, productDetailsList: MutableList<ProductDetails>? ->
        val result = ProductDetailsResult(billingResult, productDetailsList)
        deferred.complete(result)
    }
    return deferred.await()
}

suspend fun BillingClient.queryPurchases(params: QueryPurchasesParams): PurchasesResult {
    val deferred = CompletableDeferred<PurchasesResult>()
    queryPurchasesAsync(params) { billingResult: BillingResult, purchaseList: MutableList<Purchase> ->
        val result = PurchasesResult(billingResult, purchaseList)
        deferred.complete(result)
    }
    return deferred.await()
}

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult {
    val deferred = CompletableDeferred<BillingResult>()
    // This resolves to BillingClient's own listener-taking acknowledgePurchase, because member
    // functions win over extensions, so it is not recursion.
    acknowledgePurchase(params) { billingResult: BillingResult ->
        deferred.complete(billingResult)
    }
    return deferred.await()
}
