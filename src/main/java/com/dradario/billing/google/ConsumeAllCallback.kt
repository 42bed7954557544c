/*
 * Turns the per-purchase results of a batch consume into callbacks: each non-OK result at index i
 * is sent to onError, naming the first product of purchases[i], so purchases must be at least as
 * long as billingResults. onCleared runs only when no result failed, including when billingResults
 * is empty.
 */
package com.dradario.billing.google

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.dradario.billing.google.manager.BillingManager
import com.dradario.inapplibrary.IaException

internal class ConsumeAllCallback(
    private val onError: (Throwable) -> Unit,
    private val onCleared: () -> Unit
) : BillingManager.PurchasesConsumedListener {

    override fun onPurchasesConsumed(
        purchases: List<Purchase>,
        billingResults: List<BillingResult>
    ) {
        billingResults
            .map { it.getResponseCode() }
            .withIndex()
            .filter { it.value != BillingResponseCode.OK }
            .forEach { (index, resultCode) ->
                onError.invoke(IaException("Sku ${purchases[index].products[0]} resultCode: $resultCode"))
            }

        if (billingResults.map { it.getResponseCode() }.none { it != BillingResponseCode.OK }) {
            onCleared.invoke()
        }
    }
}
