/*
 * Shared base for a Play Billing manager that keeps product details keyed by app product objects
 * and records purchases onto those keys. Subclasses supply the BillingClient and fill the maps.
 * updatePurchased stamps a purchase's token and order id onto matching keys, and isSubscribed and
 * isConnected then read them. launchBillingFlow stores the source and extra params that a later
 * consume callback logs with, so each new launch replaces them. An optional web storage, set
 * through the Builder, answers the web subscription and in-app ownership queries, and those calls
 * give false or null when it is absent.
 */
package billing2

import android.app.Activity
import android.content.Context
import app.billing.BillingApi
import app.billing.InAppProduct
import app.billing.ProductPrice
import app.billing.PurchaseProduct
import app.billing.SubscriptionUpdatePeriod
import app.billing.UniqueSkuSubscription
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.dradario.billing.web2web.Web2WebProductStorage
import logging.EventLogger
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.ConcurrentSkipListSet

@Suppress("MemberVisibilityCanBePrivate")
abstract class AbstractBillingManager(
    applicationContext: Context,
    protected val logger: EventLogger
) : BillingApi, PurchasesUpdatedListener {

    abstract val billingClient: BillingClient
    /**
     * Only written through setConnected and read through isConnected2.
     */
    private var connected = false
    private var skus: List<String> = emptyList()
    private var inAppSkus: List<String> = emptyList()
    private var additionalSkus: List<String> = emptyList()
    /**
     * Weak, so the manager does not keep the context alive.
     */
    protected val contextRef = WeakReference(applicationContext)
    protected var source: String = ""
    protected var extraParams: Map<String, String>? = null

    protected var activeProduct: PurchaseProduct? = null


    /**
     * Sorted concurrent maps whose keys get an orderId and purchaseToken from attachPurchase once
     * a matching purchase arrives.
     */
    protected val subscriptionProducts = ConcurrentSkipListMap<UniqueSkuSubscription, ProductDetails>()
    protected val inAppProducts = ConcurrentSkipListMap<InAppProduct, ProductDetails>()
    protected val products2 = ConcurrentSkipListSet<PurchaseProduct>()

    private var productStorage: Web2WebProductStorage? = null

    /**
     * billingPeriod is an ISO 8601 duration string such as P1M. It is parsed twice, the second
     * time flagged as free when the phase costs zero micros. The price turns micros into units:
     * 4990000 micros gives 4.99.
     */
    protected fun buildPricingPhase(phase: ProductDetails.PricingPhase) = SubscriptionUpdatePeriod(
        phase.billingPeriod,
        phase.billingPeriod.parseIsoDuration(),
        phase.billingPeriod.parseIsoDuration(
            isFreePeriod = phase.priceAmountMicros == 0L,
            isTestValues = true
        ),
        ProductPrice(phase.formattedPrice, phase.priceCurrencyCode, phase.priceAmountMicros.toFloat() / 1000000L)
    )

    /**
     * Scans products2 in order and returns null when no product has that sku.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : PurchaseProduct> getProduct(sku: String): T? = products2.firstOrNull { it.sku == sku } as? T

    /**
     * Only refreshes web subscriptions, and does nothing when no storage is configured.
     */
    override fun startConnection() {
        productStorage?.refreshSubscriptions()
    }

    override fun getWebPaymentData() = productStorage?.getResponseDetails()

    /**
     * A sku counts as subscribed once attachPurchase has given its key a non-blank orderId in
     * either map.
     */
    override fun isSubscribed(sku: String) =
        subscriptionProducts.keys.any { it.sku == sku && !it.orderId.isNullOrBlank() } ||
            inAppProducts.keys.any { it.sku == sku && !it.orderId.isNullOrBlank() }

    /**
     * This, isWeb2WebReady and hasPurchase answer from web storage alone and return false when
     * none was configured.
     */
    override fun isProductAvailable(productId: String) = productStorage?.isSecondarySubscriptionActive(productId) ?: false

    open fun isWeb2WebReady() = with(productStorage) {
        this?.hasActiveSubscriptions() ?: false
    }

    /**
     * Not the connected flag (see isConnected2). True when any subscription has an orderId or
     * web storage has an active subscription.
     */
    override fun isConnected() = subscriptionProducts.keys.any { !it.orderId.isNullOrBlank() } || isWeb2WebReady()

    /**
     * The lock keeps whole batches from interleaving with each other, and the set skips items it
     * already holds.
     */
    @Synchronized
    protected fun addProducts(products: Collection<PurchaseProduct>) {
        this.products2 += products
    }

    override fun hasPurchase(id: String) = productStorage?.isInappOwned(id) ?: false

    /**
     * G is the concrete builder type that each with* call returns for chaining. Every call writes
     * straight into manager, so manager must exist before the first call.
     */
    abstract class Builder<G, T : AbstractBillingManager>(appContext: Context) {
        private val contextRef: WeakReference<Context> = WeakReference(appContext)

        protected abstract val manager: T

        fun withSkus(skus: List<String>): G {
            manager.setSkus(skus)

            @Suppress("UNCHECKED_CAST")
            return this as G
        }

        fun withInAppSkus(skus: List<String>): G {
            manager.setInAppSkus(skus)

            @Suppress("UNCHECKED_CAST")
            return this as G
        }

        fun withWebSubscriptions(
            webSubscriptionsBaseUrl: String,
            webSubscriptionsAppName: String,
            webSubscriptionsEnableLogging: Boolean,
            initializationListener: Web2WebProductStorage.InitializationListener,
            productsListener: Web2WebProductStorage.ProductsListener?
        ): G {

            // If the context has already been collected, no storage is set and the builder is
            // still returned.
            contextRef.get()?.let {
                manager.setProductStorage(
                    Web2WebProductStorage(
                        it,
                        webSubscriptionsBaseUrl,
                        webSubscriptionsAppName,
                        webSubscriptionsEnableLogging,
                        initializationListener,
                        productsListener
                    )
                )
            }

            @Suppress("UNCHECKED_CAST")
            return this as G
        }
    }

    protected fun buildProductQuery(
        sku: String,
        type: String
    ) = QueryProductDetailsParams.Product.newBuilder()
        .setProductId(sku)
        .setProductType(type)
        .build()

    /**
     * Pending or other non-PURCHASED states are ignored. For each sku in the purchase, a matching
     * subscription key is removed, stamped with the token and order id, and put back with the same
     * details, so the sorted map places the updated key afresh.
     */
    protected fun updatePurchased(purchase: Purchase) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            return
        }

        purchase.products.forEach { skuSub ->
            subscriptionProducts.keys.firstOrNull { it.sku == skuSub }?.let { appProduct ->
                subscriptionProducts[appProduct]?.let { product ->
                    subscriptionProducts.remove(appProduct)

                    val subscription = attachPurchase(purchase, appProduct)
                    subscriptionProducts[subscription] = product
                }
            }

            // Consumable items are not re-keyed. They are consumed with the token already stored
            // on the key, and nothing happens when it has none.
            inAppProducts.keys.firstOrNull { it.sku == skuSub }?.let {
                if (it.isConsumable) {
                    queryPurchaseHistory(it)
                } else {
                    inAppProducts[it]?.let { l ->
                        inAppProducts.remove(it)

                        val subscription = attachPurchase(purchase, it)
                        inAppProducts[subscription] = l
                    }
                }
            }
        }
    }

    /**
     * Changes and returns the same object, so callers take it out of its map before calling.
     */
    protected fun <T : PurchaseProduct> attachPurchase(purchase: Purchase, product: T): T {
        product.purchaseToken = purchase.purchaseToken
        product.orderId = purchase.orderId

        return product
    }

    // Consumes the product's purchase token through the billing client and logs the purchase on success
    protected fun queryPurchaseHistory(product: PurchaseProduct) {
        product.purchaseToken?.let {
            val params = ConsumeParams.newBuilder()
                .setPurchaseToken(it)
                .build()

            // The callback reads source and extraParams when it runs, so it logs with the values
            // from the most recent launch.
            billingClient.consumeAsync(params) { billingResult, _ ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    logger.logPurchased(product, source, extraParams)
                }
            }
        }
    }

    /**
     * Records the source and params for later purchase logging, then starts the flow.
     */
    protected fun launchBillingFlow(
        product: PurchaseProduct,
        activity: Activity,
        source: String,
        runningPurchaseToken: String?,
        productDetailsParamsList: List<BillingFlowParams.ProductDetailsParams>,
        extraAnalystParams: Map<String, String>?
    ) {
        this.source = source
        this.extraParams = extraAnalystParams

        val billingFlowParamsBuilder = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)

        // A running token marks a plan change, and the old purchase is replaced with time
        // proration.
        if (runningPurchaseToken != null) {
            val subscriptionUpdateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                .setOldPurchaseToken(runningPurchaseToken)
                .setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITH_TIME_PRORATION)
                .build()

            billingFlowParamsBuilder.setSubscriptionUpdateParams(subscriptionUpdateParams)
        }

        billingClient.launchBillingFlow(
            activity,
            billingFlowParamsBuilder.build()
        )

        // Logged once the flow is handed to the client, whatever the result of the launch.
        logger.logStarted(product, source, extraAnalystParams)
    }

    protected fun getInAppSkus() = inAppSkus

    protected fun getAdditionalSkus() = additionalSkus

    protected fun getSkus() = skus

    protected fun setSkus(skus: List<String>) {
        this.skus = skus
    }

    protected fun setInAppSkus(inAppSkus: List<String>) {
        this.inAppSkus = inAppSkus
    }

    protected fun setConnected(connected: Boolean) {
        this.connected = connected
    }

    protected fun isConnected2() = connected

    protected fun setProductStorage(productStorage: Web2WebProductStorage?) {
        this.productStorage = productStorage
    }
}
