/*
 * Both history queries are started back to back. Each completion sets its own flag, and onFinished
 * runs when the second one arrives, in either order. The flags are never reset, so each load needs
 * a fresh instance.
 */
package com.dradario.billing.google

import com.android.billingclient.api.BillingClient.SkuType
import com.dradario.billing.google.manager.BillingManager

/**
 * Loads purchase history for INAPP + SUBS and reports completion when both finish.
 */
internal class PurchaseHistoryLoader(private val billingManager: BillingManager) {

    private var inappDone = false
    private var subsDone = false

    fun loadHistory(onFinished: () -> Unit) {
        billingManager.queryPurchaseHistory(SkuType.INAPP) {
            inappDone = true
            invokeWhenBothDone(onFinished)
        }
        billingManager.queryPurchaseHistory(SkuType.SUBS) {
            subsDone = true
            invokeWhenBothDone(onFinished)
        }
    }

    private fun invokeWhenBothDone(onFinished: () -> Unit) {
        if (inappDone && subsDone) onFinished()
    }
}
