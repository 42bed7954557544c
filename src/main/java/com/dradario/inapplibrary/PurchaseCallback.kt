package com.dradario.inapplibrary

/**
 * Events of one purchase flow, from the store (processing, completion, verification) and from the
 * purchaser (success, pending, restore); either may report a cancel or a failure. Each listener
 * overrides the events it handles; the others do nothing.
 */
interface PurchaseCallback {
    fun onPurchaseProcessing(product: IaProduct) {}
    fun onPurchaseCompleted(product: IaProduct) {}
    fun onPurchaseVerified(product: IaProduct) {}
    fun onPurchaseSuccess(product: IaProduct) {}
    fun onPurchasePending(product: IaProduct) {}
    fun onPurchaseRestored(product: IaProduct) {}
    fun onPurchaseCancelled(product: IaProduct) {}
    fun onPurchaseFailed(product: IaProduct, error: Throwable) {}
}
