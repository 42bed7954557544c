/*
 * Pairs a billing result with the non-null list of purchases.
 */
package billing.queries

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

data class PurchasesResult(
    val billingResult: BillingResult,
    val purchasesList: List<Purchase>
)
