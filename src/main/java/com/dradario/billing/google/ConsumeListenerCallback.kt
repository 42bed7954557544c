/*
 * Reports a batch consume to a StoreInitCallback: every non-OK result at index i becomes an
 * onError call naming the first product of purchases[i], so both lists must line up by index.
 * onSuccess fires once, and only if no result failed. With an empty result list it fires at once.
 */
package com.dradario.billing.google

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.dradario.billing.google.manager.BillingManager
import com.dradario.inapplibrary.IaException
import com.dradario.inapplibrary.StoreInitCallback

internal class ConsumeListenerCallback(private val listener: StoreInitCallback) :
    BillingManager.PurchasesConsumedListener {
    override fun onPurchasesConsumed(
        purchases: List<Purchase>,
        billingResults: List<BillingResult>
    ) {
        billingResults
            .map { it.getResponseCode() }
            .withIndex()
            .filter { it.value != BillingResponseCode.OK }
            .forEach { (index, resultCode) ->
                val sku = purchases[index].products[0]
                listener.onError(IaException("Sku $sku resultCode: $resultCode"))
            }
        if (billingResults.map { it.getResponseCode() }
                .filter { it != BillingResponseCode.OK }.isEmpty()) {
            listener.onSuccess()
        }
    }
}
