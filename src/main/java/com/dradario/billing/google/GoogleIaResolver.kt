/*
 * Implements the resolver on top of the Play billing client through BillingManager, with Inventory
 * as the shared cache of sku details and purchases. initialize stores the products, builds the
 * manager and starts its connection. When the connection succeeds, inventory is refreshed (INAPP
 * details, SUBS details and current purchases, gated by three flags), then purchase history is
 * loaded, and only then is onInited called. Getters read Inventory and substitute defaults when
 * nothing is cached. Purchases and purchase notifications pass through PurchaseCallbackWrapper,
 * which records verified products before forwarding.
 */
package com.dradario.billing.google

import android.app.Activity
import android.app.Application
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.SkuType
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.dradario.billing.google.manager.BillingManager
import com.dradario.billing.google.manager.Inventory
import com.dradario.billing.google.util.toBillingType
import com.dradario.inapplibrary.ActivityProvider
import com.dradario.inapplibrary.BillingInitCallback
import com.dradario.inapplibrary.ContextMissedException
import com.dradario.inapplibrary.DefaultActivityProvider
import com.dradario.inapplibrary.IaException
import com.dradario.inapplibrary.IaNotInitializeException
import com.dradario.inapplibrary.IaProduct
import com.dradario.inapplibrary.IaResolver
import com.dradario.inapplibrary.InitCallback
import com.dradario.inapplibrary.PriceAmount
import com.dradario.inapplibrary.PurchaseCallback
import com.dradario.inapplibrary.StoreInitCallback

internal class GoogleIaResolver(
    private val application: Application,
    private val key: String,
    private val verifyPurchases: Boolean = false,
    activityProvider: ActivityProvider = DefaultActivityProvider().apply { setApplication(application) }
) : BaseIaResolver(activityProvider), IaResolver {

    // Assigned only in initialize; any method that touches it earlier throws
    // UninitializedPropertyAccessException.
    private lateinit var billingManager: BillingManager
    private val inventory = Inventory()

    // The three readiness flags are volatile so that a write made in one billing callback is seen
    // by notifyIfReady when another callback runs.
    @Volatile
    private var inappLoaded = false

    @Volatile
    private var subsLoaded = false

    @Volatile
    private var billingReady = false

    // Each of the three completions calls this, so the success callback comes from whichever of
    // them finishes last.
    private fun notifyIfReady(callback: InitCallback) {
        if (inappLoaded && subsLoaded && billingReady) callback.onSuccess()
    }

    private fun reportSkuDetailsError(callback: InitCallback, billingResult: BillingResult) {
        callback.onError(
            IaNotInitializeException("can't get sku details, response = ${billingResult.getResponseCode()}, ${billingResult.getDebugMessage()}")
        )
    }

    // Merges the details into the shared inventory before flagging the type loaded. A skuType
    // other than INAPP or SUBS sets no flag.
    private fun onSkuDetailsLoaded(callback: InitCallback, list: List<SkuDetails>, skuType: String) {
        inventory.addSkuDetails(list)
        when (skuType) {
            SkuType.INAPP -> inappLoaded = true
            SkuType.SUBS -> subsLoaded = true
        }
        notifyIfReady(callback)
    }

    // Consumable and non-consumable products are queried as INAPP, and products with
    // isSubscription are queried as SUBS.
    private fun refreshInventory(callback: InitCallback) {
        val productList = products
        val inappSkuList = productList.filter {
            it.productType == IaProduct.ProductType.CONSUMABLE ||
                it.productType == IaProduct.ProductType.NON_CONSUMABLE
        }
        val subsSkuList = productList.filter { it.isSubscription }

        val hasInapp = inappSkuList.isNotEmpty()
        val hasSubs = subsSkuList.isNotEmpty()

        // A type with no products is marked loaded up front so it never blocks readiness. For
        // example, with only subscriptions, inappLoaded starts true and subsLoaded stays false
        // until the SUBS details arrive.
        inappLoaded = !hasInapp
        subsLoaded = !hasSubs
        billingReady = false

        if (hasInapp) {
            billingManager.querySkuDetails(
                SkuType.INAPP,
                inappSkuList.map { it.sku },
                { onSkuDetailsLoaded(callback, it, SkuType.INAPP) },
                { reportSkuDetailsError(callback, it) }
            )
        }

        if (hasSubs) {
            billingManager.querySkuDetails(
                SkuType.SUBS,
                subsSkuList.map { it.sku },
                { onSkuDetailsLoaded(callback, it, SkuType.SUBS) },
                { reportSkuDetailsError(callback, it) }
            )
        }

        // Notify immediately if no sku details query is pending
        if (inappLoaded && subsLoaded) callback.onSuccess()

        // Readiness also waits for the current purchases, so isPurchased reflects owned items once
        // init succeeds.
        billingManager.queryPurchases {
            billingReady = true
            notifyIfReady(callback)
        }
    }

    // Chains inventory refresh into history loading. Sku detail errors go to failure, and success
    // runs only after both history queries report back.
    private fun refreshInventoryAndHistory(success: () -> Unit, failure: (Throwable) -> Unit) {
        refreshInventory(object : InitCallback {
            override fun onSuccess() {
                PurchaseHistoryLoader(billingManager).loadHistory(success)
            }

            override fun onError(error: Throwable) {
                failure.invoke(error)
            }
        })
    }

    // Returns -1 when the inventory has no price for the sku.
    override fun getPriceAmount(sku: String): Float {
        return inventory.getPriceAmount(sku)?.toFloat() ?: -1f
    }

    override fun getCurrency(sku: String): String {
        return inventory.getCurrency(sku) ?: ""
    }

    override fun isPurchased(product: IaProduct): Boolean {
        return inventory.getPurchase(product.sku) != null
    }

    override fun getPriceInfo(sku: String): PriceAmount? {
        return inventory.getPriceInfo(sku)
    }

    override fun getTrialPeriod(sku: String): Long? {
        return inventory.getFreeTrialPeriodMillis(sku)
    }

    override fun consumeInventory(listener: StoreInitCallback) {
        billingManager.consumePurchases(inventory.getPurchases(), ConsumeListenerCallback(listener))
    }

    override fun getDescription(sku: String): String {
        return inventory.getDescription(sku) ?: ""
    }

    // Picks products that are consumable and marked bought and that also have a purchase in
    // inventory. If none qualify, onCleared runs without contacting billing.
    override fun consumeAllPurchases(onCleared: () -> Unit, onError: (Throwable) -> Unit) {
        val purchases = mutableListOf<Purchase>()

        products
            .filter { it.productType == IaProduct.ProductType.CONSUMABLE && it.isBought }
            .forEach {
                val purchase = inventory.getPurchase(it.sku)
                if (purchase != null) {
                    purchases.add(purchase)
                }
            }

        if (purchases.isEmpty()) {
            onCleared.invoke()
        } else {
            billingManager.consumePurchases(purchases, ConsumeAllCallback(onError, onCleared))
        }
    }

    // A blank sku throws IllegalArgumentException. Without a current activity the flow cannot
    // start, so the failure goes straight to the caller with ContextMissedException.
    override fun purchase(product: IaProduct, purchaseCallback: PurchaseCallback, source: String, customData: Map<String, String>?) {
        require(product.sku.isNotBlank())
        val currentActivity: Activity? = currentActivity
        if (null != currentActivity) {
            billingManager.launchBillingFlow(
                currentActivity,
                product,
                product.productType.toBillingType(),
                PurchaseCallbackWrapper(purchaseCallback)
            )
        } else {
            purchaseCallback.onPurchaseFailed(product, ContextMissedException())
        }
    }

    // If inventory holds no purchase for the sku, neither callback is invoked.
    override fun consume(product: IaProduct, onConsumed: ((IaProduct) -> Unit)?, onError: ((IaProduct, Throwable) -> Unit)?) {
        val purchase = inventory.getPurchase(product.sku)
        if (null != purchase) {
            billingManager.consumePurchase(
                purchase,
                ConsumeResponseListener { result, _ ->
                    when (result.getResponseCode()) {
                        BillingResponseCode.OK -> {
                            // Dropping the purchase after a successful consume makes isPurchased
                            // return false for this product.
                            inventory.removePurchase(product.sku)
                            onConsumed?.invoke(product)
                        }
                        else -> onError?.invoke(product, IaException("Consume response code: $result"))
                    }
                }
            )
        }
    }

    // A non-empty product list is required. Products are appended rather than replaced, and each
    // call builds and connects a new BillingManager.
    override fun initialize(
        productsList: List<IaProduct>,
        purchaseNotificationCallback: PurchaseCallback,
        onInited: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        require(productsList.isNotEmpty()) { "sku list is empty" }
        products.addAll(productsList)
        billingManager =
                BillingManager(
                    application,
                    key,
                    verifyPurchases,
                    inventory,
                    object : BillingInitCallback {
                        override fun onSuccess() {
                            // The connection's success only starts the refresh; onInited waits for
                            // inventory and history.
                            refreshInventoryAndHistory(onInited, onError)
                        }

                        override fun onError(error: Throwable) {
                            onError.invoke(error)
                        }

                    },
                    this,
                    PurchaseCallbackWrapper(purchaseNotificationCallback)
                )
        billingManager.startDataSourceConnections()
    }

    // The string getters return an empty string when the inventory has nothing for the sku.
    override fun getOrderId(sku: String): String {
        return inventory.getOrderId(sku) ?: ""
    }

    override fun getIntroductoryPriceInfo(sku: String): PriceAmount? {
        return inventory.getIntroductoryPricePeriod(sku)
    }

    override fun getSubscriptionPeriod(sku: String): String {
        return inventory.getSubscriptionPeriod(sku)
    }

    // Renders the cached introductory PriceAmount as text, or returns an empty string when none
    // exists.
    override fun getIntroductoryPricePeriod(sku: String): String {
        return inventory.getIntroductoryPricePeriod(sku)?.toString() ?: ""
    }

    override fun getFreeTrialPeriod(sku: String): Long {
        return inventory.getFreeTrialPeriodMillis(sku)
    }

    override fun getTitle(sku: String): String {
        return inventory.getTitle(sku) ?: ""
    }

    // Forwards every event unchanged except verification, which also records the product as
    // bought.
    private inner class PurchaseCallbackWrapper(
        private val delegate: PurchaseCallback
    ) : PurchaseCallback {

        override fun onPurchaseCancelled(iaProduct: IaProduct) {
            delegate.onPurchaseCancelled(iaProduct)
        }

        override fun onPurchaseFailed(iaProduct: IaProduct, error: Throwable) {
            delegate.onPurchaseFailed(iaProduct, error)
        }

        override fun onPurchaseProcessing(iaProduct: IaProduct) {
            delegate.onPurchaseProcessing(iaProduct)
        }

        override fun onPurchaseCompleted(iaProduct: IaProduct) {
            delegate.onPurchaseCompleted(iaProduct)
        }

        /**
         * The product is passed to notifyBought before the delegate hears anything. A LEGAL state
         * is reported as verified, and every other legality state is reported as a cancellation.
         */
        override fun onPurchaseVerified(iaProduct: IaProduct) {
            notifyBought(iaProduct)

            when (iaProduct.legalityState) {
                IaProduct.PurchaseLegalityState.LEGAL -> {
                    delegate.onPurchaseVerified(iaProduct)
                }
                else -> {
                    delegate.onPurchaseCancelled(iaProduct)
                }
            }
        }

    }
}
