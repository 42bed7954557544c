/*
 * Wraps a store resolver to run the store start-up sequence and to log every purchase event. The
 * constructor starts the store, and success clears the store before finishPurchaserInit connects.
 * If a cancellation is pending, either a full restore or the clearing of one product runs through
 * PurchaserInitCallback, which completes init and then empties the cancel storage. Otherwise init
 * completes at once. Completing init notifies the listener and then checks for an expired
 * subscription. Each purchase callback is wrapped so the event is logged with its source and
 * custom params before it is passed on.
 */
package com.dradario.inapplibrary

import com.dradario.inapplibrary.logger.PurchaseLogger

@Suppress("MemberVisibilityCanBePrivate")
open class BasePurchaser<out StoreResolver : com.dradario.inapplibrary.StoreResolver>(
        val cancelStorage: CancelStorage,
        val storeResolver: StoreResolver,
        products: List<IaProduct>,
        private val purchaserInitListener: PurchaserInitListener,
        val logger: PurchaseLogger,
        private val activeSubscriptionStorage: ActiveSubscriptionStorage,
        purchaseNotificationCallback: PurchaseCallback
) : Purchaser<StoreResolver> {

    init {
        // Store-wide purchase updates are logged under the source "purchases_update".
        storeResolver.initStore(products, PurchaseCallbackAdapter(purchaseNotificationCallback, "purchases_update"), ::onStoreInited, ::onStoreInitError)
    }

    /**
     * Returns early, without clearing storage, when no sku is saved or the resolver has no product
     * for it. Otherwise, once the current millis reach the stored expiration value, it cancels the
     * product and logs a reset only if the cancel returns true. The storage is cleared whether or
     * not the cancel succeeds.
     */
    private fun cancelExpiredSubscription() {
        val sku = activeSubscriptionStorage.sku ?: return
        val product= storeResolver.getProduct(sku) ?: return
        val expirationTime = activeSubscriptionStorage.expirationTime
        val currentTime = System.currentTimeMillis()
        if (currentTime >= expirationTime) {
            val result = storeResolver.cancelPurchase(product)
            if (result) {
                logger.logSubscriptionReset()
            }
            activeSubscriptionStorage.clear()
        }
    }

    private fun onStoreInitError(throwable: Throwable) {
        purchaserInitListener.onInitError(throwable)
    }

    private fun completeInit() {
        purchaserInitListener.onInitialized()
        cancelExpiredSubscription()
    }

    private fun onStoreInited() {
        // Clearing must succeed before connect and the cancellation checks run; a clearing error
        // goes to the same init error path.
        clearStore({ finishPurchaserInit() }, ::onStoreInitError)
    }

    private fun finishPurchaserInit() {
        storeResolver.connect()
        // Cancel-all takes priority over a single sku. If the resolver has no product for the
        // stored sku, no callback fires, so the listener is not notified.
        if (cancelStorage.isCanceled) {
            val callback = PurchaserInitCallback()
            if (cancelStorage.isCancelAll) {
                storeResolver.restore(callback)
            } else if (cancelStorage.isCanceled) {
                storeResolver.getProduct(cancelStorage.sku)?.let {
                    storeResolver.clearProduct(it, callback::onCleared, callback::onClearError)
                }
            }
        } else {
            completeInit()
        }
    }

    override fun cancelPurchase(product: IaProduct) = storeResolver.cancelPurchase(product)

    override fun isPurchased(product: IaProduct) = storeResolver.isPurchased(product)

    override fun clearStore(onCleared: () -> Unit, onError: (Throwable) -> Unit) {
        storeResolver.clearStore(onCleared, onError)
    }

    override fun purchase(product: IaProduct, purchaseCallback: PurchaseCallback, source: String, customParams: Map<String, String>?) {
        logger.logPurchaseStart(product, source, customParams)
        storeResolver.purchase(product, PurchaseCallbackAdapter(purchaseCallback, source, customParams), source)
    }

    /**
     * Logs each event with the source and custom params it was built with, then forwards the event
     * unchanged to the wrapped callback.
     */
    private inner class PurchaseCallbackAdapter(
            private val purchaseCallback: PurchaseCallback,
            private val source: String,
            private val customParams: Map<String, String>? = null
    ) : PurchaseCallback {
        override fun onPurchaseSuccess(product: IaProduct) {
            storeResolver.connect()
            logger.logPurchaseSuccess(product, source, customParams)
            purchaseCallback.onPurchaseSuccess(product)
        }

        override fun onPurchaseFailed(product: IaProduct, error: Throwable) {
            logger.logPurchaseError(product, source, error.message ?: "", customParams)
            purchaseCallback.onPurchaseFailed(product, error)
        }

        override fun onPurchaseCancelled(product: IaProduct) {
            logger.logPurchaseCancel(product, source, customParams)
            purchaseCallback.onPurchaseCancelled(product)
        }

        override fun onPurchaseRestored(product: IaProduct) {
            logger.logPurchaseRestore(product, source, customParams)
            purchaseCallback.onPurchaseRestored(product)
        }

        /**
         * For a subscription with a trial, it saves the sku with the trial period converted by
         * toMicros as the expiration value. A subscription without a trial only logs a reset.
         * Non-subscriptions are just logged and forwarded.
         */
        override fun onPurchaseCompleted(product: IaProduct) {
            storeResolver.connect()
            logger.logPurchaseComplete(product, source, customParams)
            if (product.isSubscription) {
                if (product.hasFreeTrial) {
                    activeSubscriptionStorage.save(product.sku, product.freeTrialPeriod!!.toMicros())
                } else {
                    logger.logSubscriptionReset()
                }
            }
            purchaseCallback.onPurchaseCompleted(product)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private inner class PurchaserInitCallback : StoreInitCallback {
        override fun onInitialized() {
            finishInit()
        }

        override fun onInitFailed(error: Throwable) {
            onStoreInitError(error)
        }

        fun finishInit() {
            completeInit()
            cancelStorage.clear()
        }

        fun onCleared(product: IaProduct) {
            finishInit()
        }

        fun onClearError(product: IaProduct, error: Throwable) {
            onStoreInitError(error)
        }
    }
}
