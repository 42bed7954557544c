package com.dradario.inapplibrary.logger

import com.dradario.inapplibrary.IaProduct

/** Analytics of the purchaser's flows. */
interface PurchaseLogger {
    fun logPurchaseStart(product: IaProduct, source: String, customParams: Map<String, String>?)
    fun logPurchaseSuccess(product: IaProduct, source: String, customParams: Map<String, String>?)
    fun logPurchaseError(product: IaProduct, source: String, message: String, customParams: Map<String, String>?)
    fun logPurchaseCancel(product: IaProduct, source: String, customParams: Map<String, String>?)
    fun logPurchaseRestore(product: IaProduct, source: String, customParams: Map<String, String>?)
    fun logPurchaseComplete(product: IaProduct, source: String, customParams: Map<String, String>?)
    fun logSubscriptionReset()
}
