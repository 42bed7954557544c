/*
 * Connects an Android billing client, loads subscription and one-time product details, reconciles
 * purchases the user already owns, and runs purchase flows, publishing each outcome through state
 * flows. The Builder creates the manager, and buildAndStart begins network monitoring. When the
 * network is up and the manager is not connected, stateCallback opens the billing connection, and
 * a successful setup launches initProducts on the IO scope. initProducts queries subscriptions,
 * consumable in-apps and non-consumable in-apps in that order; checkPurchases then acknowledges
 * owned purchases and marks the manager connected. Purchases go through resolveProduct, which
 * records activeProduct, and their results come back through onPurchasesUpdated.
 */
package com.dradario.billing.coroutines

import android.app.Activity
import android.content.Context
import android.util.Log
import logging.EventLogger
import app.billing.BillingInitResult
import app.billing.BillingPurchaseResult
import app.billing.InAppProduct
import app.billing.ProductPrice
import app.billing.PurchaseProduct
import app.billing.UniqueSkuSubscription
import app.network.NetworkMonitor
import com.android.billingclient.api.AcknowledgePurchaseParams as AcknowledgeParams
import com.android.billingclient.api.BillingClientStateListener as BillingSetupListener
import queries.PurchaseStatusProvider
import billing.queries.PurchasesResult
import com.android.billingclient.api.QueryPurchasesParams
import billing.queries.acknowledgePurchase
import billing.queries.queryProductDetails
import billing.queries.queryPurchases
import billing2.AbstractBillingManager
import billing2.toPurchaseError
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.dradario.billing.BillingError
import com.dradario.billing.ConnectionError
import com.dradario.billing.ConsumableInAppsInitError
import com.dradario.billing.ContextMissedError
import com.dradario.billing.InitError
import com.dradario.billing.ItemUnavailable
import com.dradario.billing.NoProductsInitializedError
import com.dradario.billing.NonConsumableInAppsInitError
import com.dradario.billing.UniqueSkuSubscriptionsInitError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import purchase.SubscriptionPurchaser
import standin.billing.StandInBillingClient

class CoroutinesBillingManager private constructor(
    applicationContext: Context,
    logger: EventLogger
) : AbstractBillingManager(applicationContext, logger), SubscriptionPurchaser, PurchaseStatusProvider {

    /**
     * Carries the setup outcome: null until a first result, then BillingInitResult(true) from
     * checkPurchases or a failed result set by emitPurchaseError.
     */
    private val purchaseResultFlow = MutableStateFlow<BillingInitResult?>(null)
    val purchaseResultState = purchaseResultFlow.asStateFlow()

    /**
     * Receives the per-category init errors from initProducts, and is written only when at least
     * one category failed.
     */
    private val billingErrorsFlow = MutableStateFlow<List<BillingError>?>(null)
    private val billingErrorsState = billingErrorsFlow.asStateFlow()

    /**
     * Purchase outcome exposed as purchaseState; resolveProduct resets it to null before each
     * purchase attempt.
     */
    private val purchaseStatusFlow = MutableStateFlow<BillingPurchaseResult?>(null)
    override val purchaseState = purchaseStatusFlow.asStateFlow()

    /**
     * Setup, product loading and purchase callbacks all run their coroutines here on the IO
     * dispatcher.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * The Play Store can't be had in this build: the stand-in store (stubs/billing) answers unless
     * -Dfacetory.billing=play asks for Google Play's own client.
     */
    override val billingClient: BillingClient = if (System.getProperty("facetory.billing") != "play") {
        StandInBillingClient(this, applicationContext.packageName)
    } else BillingClient.newBuilder(applicationContext)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .setListener(this)
        .build()

    /**
     * Reacts to network changes reported by connectionManager. It starts a billing connection only
     * while the network is up and isConnected2 returns false. Losing the network while not
     * connected publishes ConnectionError, and losing it while connected emits nothing.
     */
    var stateCallback: (Boolean) -> Unit = { isNetworkAvailable ->
        if (isNetworkAvailable) {
            if (!isConnected2()) {
                billingClient.startConnection(object : BillingSetupListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            scope.launch {
                                // The three SKU getters map onto initProducts' parameters in
                                // order: subscriptions, consumable in-apps, then non-consumable
                                // in-apps.
                                initProducts(getSkus(), getAdditionalSkus(), getInAppSkus())
                            }
                        } else {
                            emitPurchaseError(InitError(billingResult.responseCode))
                        }
                    }

                    override fun onBillingServiceDisconnected() {
                        // A dropped service connection is published as an InitError with code -1,
                        // not with a response code from the client.
                        emitPurchaseError(InitError(-1))
                    }
                })
            }
        } else if (!isConnected2()) {
            emitPurchaseError(ConnectionError)
        }
    }
        /**
         * Replacing this callback later does not reach connectionManager, which captured the value
         * when it was constructed.
         */
        private set

    /**
     * This is declared after stateCallback because property initializers run in declaration order;
     * placed earlier, the monitor would receive a callback that was not yet initialized.
     */
    var connectionManager = NetworkMonitor(applicationContext, stateCallback)
        private set

    fun startConnection2() {
        // Monitoring starts only while contextRef still holds a context. Otherwise the setup
        // result becomes ContextMissedError and no connection is attempted.
        if (contextRef.get() != null) {
            connectionManager.startMonitoring()
        } else {
            emitPurchaseError(ContextMissedError)
        }
    }

    /**
     * Loads the three categories one after another, so each query finishes before the next starts.
     * Each loader returns null on success or for an empty SKU list, and an error otherwise; the
     * errors are published together. For example, if subscriptions fail but consumables load,
     * products2 is non-empty, so checkPurchases still runs and the subscription error goes to
     * billingErrorsFlow.
     */
    private suspend fun initProducts(
        uniqueSkuSubscriptionsSkuList: List<String>,
        consumableInAppsSkuList: List<String>,
        nonConsumableInAppsSkuList: List<String>
    ) {
        val initErrors = mutableSetOf<BillingError>()
        initUniqueSkuSubscriptions(uniqueSkuSubscriptionsSkuList)?.also(initErrors::add)
        initInApps(consumableInAppsSkuList, true)?.also(initErrors::add)
        initInApps(nonConsumableInAppsSkuList, false)?.also(initErrors::add)

        if (initErrors.isNotEmpty()) {
            billingErrorsFlow.emit(initErrors.toList())
        }

        if (products2.isNotEmpty()) {
            checkPurchases()
        } else {
            emitPurchaseError(NoProductsInitializedError)
        }
    }

    /**
     * Returns null when there is nothing to load or the query succeeded, and otherwise a
     * UniqueSkuSubscriptionsInitError holding the response code. An OK response with no product
     * details also yields that error, carrying the OK code.
     */
    private suspend fun initUniqueSkuSubscriptions(
        skusList: List<String>
    ) = withContext(Dispatchers.IO) {
        if (skusList.isEmpty()) {
            return@withContext null
        }
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(skusList.map { skuString -> buildProductQuery(skuString, BillingClient.ProductType.SUBS) })
            .build()
        val result = billingClient.queryProductDetails(params)
        if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK && !result.productDetailsList.isNullOrEmpty()) {
            // Only the first offer of each product is read. Products without subscription offers
            // are left out of subscriptionProducts.
            result.productDetailsList?.forEach { productDetails ->
                productDetails.subscriptionOfferDetails?.first()?.let { offerInfo ->
                    // The last phase is the base price; an earlier one, if present, is the trial.
                    val phasesList = offerInfo.pricingPhases.pricingPhaseList
                    val basePhase = phasesList.last()
                    // With phases [trial, base], the base comes from the second phase and the
                    // trial from the first. With a single phase, that phase is the base and the
                    // trial is null.
                    val trialPhase = if (phasesList.size > 1) buildPricingPhase(phasesList.first()) else null
                    subscriptionProducts[UniqueSkuSubscription(
                        buildPricingPhase(basePhase),
                        trialPhase,
                        productDetails.productId
                    )] = productDetails
                }
            }
            // Passes every key gathered so far in subscriptionProducts, not only the keys from
            // this query.
            super.addProducts(subscriptionProducts.keys)
            null
        } else {
            UniqueSkuSubscriptionsInitError(result.billingResult.responseCode)
        }
    }

    /**
     * Keeps the same null-or-error contract as initUniqueSkuSubscriptions, applied to one-time
     * products. isConsumable is stored on each InAppProduct and decides which error type a failed
     * query returns.
     */
    private suspend fun initInApps(
        skusList: List<String>,
        isConsumable: Boolean
    ) = withContext(Dispatchers.IO) {
        if (skusList.isEmpty()) {
            return@withContext null
        }
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(skusList.map { skuString -> buildProductQuery(skuString, BillingClient.ProductType.INAPP) })
            .build()
        val result = billingClient.queryProductDetails(params)
        if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK && !result.productDetailsList.isNullOrEmpty()) {
            // Products without one-time offer details are skipped. A priceAmountMicros of 4990000
            // becomes 4.99 after dividing by 1000000.
            result.productDetailsList?.forEach { productDetails ->
                productDetails.oneTimePurchaseOfferDetails?.also { offerInfo ->
                    // The price amount is reported in micros.
                    inAppProducts[InAppProduct(
                        ProductPrice(offerInfo.formattedPrice, offerInfo.priceCurrencyCode, offerInfo.priceAmountMicros / 1000000f),
                        isConsumable,
                        productDetails.productId
                    )] = productDetails
                }
            }
            // The consumable and non-consumable calls share inAppProducts, so the second call
            // passes keys from both lists.
            super.addProducts(inAppProducts.keys)
            null
        } else {
            if (isConsumable) {
                ConsumableInAppsInitError(result.billingResult.responseCode)
            } else {
                NonConsumableInAppsInitError(result.billingResult.responseCode)
            }
        }
    }

    /**
     * Reconciles subscriptions before one-time purchases, and a failed query is skipped without
     * emitting an error. If this runs while isConnected2 is false, the manager is marked connected
     * and a successful init result is published.
     */
    private suspend fun checkPurchases(): Unit = withContext(Dispatchers.IO) {
        processPurchasesResult(
            billingClient.queryPurchases(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
            )
        )
        processPurchasesResult(
            billingClient.queryPurchases(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
            )
        )
        if (!isConnected2()) {
            setConnected(true)
            purchaseResultFlow.emit(BillingInitResult(true))
        }
    }

    private suspend fun processPurchasesResult(purchasesResult: PurchasesResult) {
        // Only an OK response is processed. Each purchase is then handled by checkAcknowledge one
        // at a time, in list order.
        if (purchasesResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            purchasesResult.purchasesList.forEach { purchase ->
                checkAcknowledge(purchase)
            }
        }
    }

    /**
     * Sets the value directly instead of launching a coroutine, so the error is readable as soon
     * as this returns.
     */
    private fun emitPurchaseError(billingError: BillingError) {
        purchaseResultFlow.value = BillingInitResult(false, billingError)
    }

    /**
     * Emits from the IO scope, so the new value lands asynchronously after the caller has
     * returned.
     */
    private fun <T> emitToFlow(flow: MutableStateFlow<T>, value: T) {
        scope.launch {
            flow.emit(value)
        }
    }

    /**
     * Receives purchase flow results; the Google Play client is registered for them through
     * setListener(this). On OK with purchases, every purchase is handled by checkAcknowledge
     * before success is emitted. Otherwise the response code is mapped by toPurchaseError, and the
     * active product is logged as cancelled for USER_CANCELED or as failed for any other code. A
     * failed result is then emitted. activeProduct is cleared on both paths.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        scope.launch {
            Log.d("BILLING_TEST", "onPurchasesUpdated $billingResult  : ${purchases?.size}")
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                purchases.forEach { purchase ->
                    checkAcknowledge(purchase)
                }
                purchaseStatusFlow.emit(BillingPurchaseResult(true))
                activeProduct = null

                return@launch
            }
            val error = billingResult.responseCode.toPurchaseError()
            activeProduct?.also { product ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                    logger.logCancelled(product, source, extraParams)
                } else {
                    logger.logFailed(product, source, error.toString(), extraParams)
                }
            }
            purchaseStatusFlow.emit(BillingPurchaseResult(false, error))
            activeProduct = null
        }
    }

    /**
     * An already acknowledged purchase is only recorded through updatePurchased. An unacknowledged
     * purchase whose products match no sku in products2 is left untouched. A matching purchase is
     * logged as completed and then acknowledged; it is recorded and logged as purchased only when
     * acknowledgement returns OK.
     */
    private suspend fun checkAcknowledge(purchase: Purchase): Unit = withContext(Dispatchers.IO) {
        if ((purchase.isAcknowledged)) {
            updatePurchased(purchase)
        } else {
            val product =
                products2.firstOrNull { product -> purchase.products.contains(product.sku) } ?: return@withContext
            logger.logCompleted(product, source, extraParams)
            val acknowledgeResult = billingClient.acknowledgePurchase(
                AcknowledgeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            )
            if (acknowledgeResult.responseCode == BillingClient.BillingResponseCode.OK) {
                updatePurchased(purchase)
                products2.firstOrNull { product -> purchase.products.contains(product.sku) }
                    ?.also {
                        logger.logPurchased(product, source, extraParams)
                    }
            }
        }
    }

    /**
     * Launches only when the subscription has details and its first offer has a token. If either
     * is missing, nothing is launched and no status is emitted, although resolveProduct has
     * already set activeProduct.
     */
    override fun purchaseUniqueSkuSubscription(
        sku: String,
        activity: Activity,
        source: String,
        runningPurchaseToken: String?,
        extraAnalystParams: Map<String, String>?
    ) {
        val product: UniqueSkuSubscription = resolveProduct(sku) ?: return
        subscriptionProducts[product]?.also { productInfo ->
            productInfo.subscriptionOfferDetails?.firstOrNull()?.offerToken?.also { offerToken ->
                launchBillingFlow(
                    product,
                    activity,
                    source,
                    runningPurchaseToken,
                    listOf(
                        com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productInfo)
                            .setOfferToken(offerToken)
                            .build()
                    ),
                    extraAnalystParams
                )
            }
        }
    }

    /**
     * One-time purchases need no offer token and pass null as the running purchase token.
     */
    override fun purchaseSku(
        sku: String,
        activity: Activity,
        source: String,
        extraAnalystParams: Map<String, String>?
    ) {
        val product: InAppProduct = resolveProduct(sku) ?: return
        inAppProducts[product]?.also { productInfo ->
            launchBillingFlow(
                product,
                activity,
                source,
                null,
                listOf(com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productInfo).build()),
                extraAnalystParams
            )
        }
    }

    /**
     * Clears purchaseStatusFlow first, because a StateFlow skips a value equal to its current one;
     * the reset lets a repeated result still reach collectors. An unknown sku emits
     * ItemUnavailable asynchronously and returns null. A known sku becomes activeProduct until
     * onPurchasesUpdated clears it. The caller's declared type fixes T, and the cast is not
     * checked here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : PurchaseProduct> resolveProduct(sku: String): T? {
        purchaseStatusFlow.value = null
        val product = getProduct<T>(sku)
        if (product == null) {
            emitToFlow(purchaseStatusFlow, BillingPurchaseResult(false, ItemUnavailable))
            return null
        }
        activeProduct = product
        return product as T
    }

    /**
     * The manager is created when the Builder is constructed. buildAndStart returns that same
     * instance after calling startConnection2.
     */
    class Builder(appContext: Context, logger: EventLogger) :
        AbstractBillingManager.Builder<Builder, CoroutinesBillingManager>(appContext) {

        override val manager: CoroutinesBillingManager = CoroutinesBillingManager(appContext, logger)

        fun buildAndStart(): CoroutinesBillingManager = manager.apply { startConnection2() }
    }

}
