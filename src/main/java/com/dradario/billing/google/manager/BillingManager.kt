/*
 * Wraps the Play Billing client to run in-app purchases and subscriptions and report their outcome
 * through PurchaseCallback. startDataSourceConnections must run first, because it builds the
 * lateinit client and starts the connection; setup results go to StoreInitListener.
 * launchBillingFlow stores the pending product and callback, looks up SkuDetails and opens the
 * purchase screen. The store answers in onPurchasesUpdated, which adds purchases to the inventory
 * and calls processPurchases to verify, consume or acknowledge, and notify. queryPurchases fetches
 * owned purchases on a background thread and posts them back to the main thread for the same
 * processing.
 */
package com.dradario.billing.google.manager

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.SkuType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.android.billingclient.api.queryPurchasesAsync
import com.dradario.inapplibrary.BillingInitializeException
import com.dradario.inapplibrary.IaException
import com.dradario.inapplibrary.IaProduct
import com.dradario.inapplibrary.ProductStorage
import com.dradario.inapplibrary.PurchaseCallback
import com.dradario.inapplibrary.PurchasesUpdatedException
import com.dradario.inapplibrary.StoreInitListener
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import kotlinx.coroutines.runBlocking

/**
 * Listens to both purchase updates and connection state of the client it builds.
 * purchaseNotificationCallback receives notifications whenever no per-flow callback has been set.
 */
internal class BillingManager(
    private val appContext: Context,
    private val key: String,
    debug: Boolean,
    private val inventory: Inventory,
    private val storeInitListener: StoreInitListener,
    private val productStorage: ProductStorage,
    private val purchaseNotificationCallback: PurchaseCallback
) : PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Assigned only in initBillingClient, so any method reading it before
     * startDataSourceConnections throws UninitializedPropertyAccessException.
     */
    private lateinit var playStoreBillingClient: BillingClient

    /**
     * Assigned only by launchBillingFlow and never reset here, so once a flow has started, every
     * later notification goes to it instead of purchaseNotificationCallback.
     */
    private var purchaseCallback: PurchaseCallback? = null

    /**
     * Product of the flow in progress; set by launchBillingFlow and cleared after a cancel, an
     * error, or once every acknowledge or consume request started by processPurchases has
     * answered.
     */
    var pendingProduct: IaProduct? = null
        private set

    /**
     * Kept so that a new queryPurchases call can cancel a run that has not finished yet.
     */
    private var queryPurchasesFuture: Future<*>? = null

    /**
     * Filled by queryPurchaseHistory and keyed by the record's first product id, so a later record
     * for the same id replaces an earlier one.
     */
    private var purchaseHistoryMap: MutableMap<String, PurchaseHistoryRecord> = mutableMapOf()

    private val logger: BillingLogger = if (debug) DebugBillingLogger() else SilentBillingLogger()

    /**
     * One worker thread runs purchase fetches one at a time; mainHandler brings their results back
     * to the main thread.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())

    private val isSubscriptionSupported: Boolean
        get() {
            // Asked again on every read. When the service is disconnected it starts a reconnect
            // and reports false for this read, so a caller such as fetchCurrentPurchases skips
            // subscriptions that time.
            val billingResult = playStoreBillingClient.isFeatureSupported("subscriptions")
            return when (billingResult.responseCode) {
                BillingResponseCode.SERVICE_DISCONNECTED -> {
                    connectToPlayBillingService()
                    false
                }
                BillingResponseCode.OK -> {
                    true
                }
                else -> {
                    logger.error(TAG, "isSubscriptionSupported() error: ${billingResult.debugMessage}")
                    false
                }
            }
        }

    /**
     * The four notify helpers share one rule: the per-flow callback if one was set, otherwise the
     * fallback given to the constructor.
     */
    private fun notifyPurchaseProcessing(product: IaProduct) {
        (purchaseCallback ?: purchaseNotificationCallback).onPurchaseProcessing(product)
    }

    private fun notifyPurchaseCancelled(product: IaProduct) {
        (purchaseCallback ?: purchaseNotificationCallback).onPurchaseCancelled(product)
    }

    private fun notifyPurchaseError(product: IaProduct, throwable: Throwable) {
        (purchaseCallback ?: purchaseNotificationCallback).onPurchaseFailed(product, throwable)
    }

    private fun notifyPurchaseCompleted(product: IaProduct) {
        (purchaseCallback ?: purchaseNotificationCallback).onPurchaseCompleted(product)
    }

    /**
     * Keeps only PURCHASED entries whose signature verifies; PENDING ones are only logged and any
     * other state is dropped. Each kept purchase becomes one async request, and the two closures
     * below count answers to know when the pending product can be cleared.
     */
    private fun processPurchases(purchases: Set<Purchase>) {
        logger.debug(TAG, "processPurchases called")
        val validPurchases = HashSet<Purchase>(purchases.size)
        logger.debug(TAG, "processPurchases newBatch content $purchases")
        purchases.forEach { purchase ->
            when (purchase.purchaseState) {
                Purchase.PurchaseState.PURCHASED -> if (verifyPurchaseSignature(purchase)) {
                    validPurchases.add(purchase)
                }
                Purchase.PurchaseState.PENDING -> logger.debug(TAG, "Received a pending purchase of SKU: ${purchase.products[0]}")
            }
        }
        logger.debug(TAG, "processPurchases valid purchases: $validPurchases")

        // Number of acknowledge/consume requests still waiting for a response
        var pendingCount = 0
        val checkDone = {
            if (pendingCount == 0) {
                clearPendingProduct()
            }
        }

        // With a flow pending, that product object is marked bought and given the purchase's order
        // id and token; otherwise a product is built from storage. Inventory and storage are
        // updated before the callback fires.
        val onSuccess = { purchase: Purchase ->
            inventory.onPurchaseHandled(purchase)
            productStorage.onPurchasesChanged()
            val product = pendingProduct?.apply {
                bought = true
                orderId = purchase.orderId.orEmpty()
                purchaseToken = purchase.purchaseToken
            } ?: buildProductForPurchase(purchase, true)
            notifyPurchaseCompleted(product)
            pendingCount--
            checkDone()
        }

        // Reports the failed operation with its response code and message, using a product marked
        // not bought.
        val onError = { purchase: Purchase, operationName: String, responseCode: Int, debugMessage: String ->
            val product = buildProductForPurchase(purchase, false)
            notifyPurchaseError(product, IaException("$operationName failed. Response code: $responseCode. Message: $debugMessage"))
            pendingCount--
            checkDone()
        }

        // Consumables are consumed on every pass whatever their acknowledgement state; other
        // products are sent only while still unacknowledged.
        validPurchases.forEach { purchase ->
            if (buildProductForPurchase(purchase, false).isConsumable) {
                pendingCount++
                handleConsumablePurchase(purchase, onSuccess, onError)
            } else if (!purchase.isAcknowledged) {
                pendingCount++
                acknowledgePurchase(purchase, onSuccess, onError)
            }
        }
    }

    /**
     * Sends processing before the request, which the consume path does not do; the listener then
     * routes the answer to onSuccess or onError with the operation name used in error text.
     */
    private fun acknowledgePurchase(
        purchase: Purchase,
        onSuccess: (Purchase) -> Unit,
        onError: (Purchase, String, Int, String) -> Unit
    ) {
        logger.debug(TAG, "acknowledgePurchaseAsync called for: $purchase")
        notifyPurchaseProcessing(buildProductForPurchase(purchase, false))
        val acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        playStoreBillingClient.acknowledgePurchase(acknowledgeParams, object : AcknowledgePurchaseResponseListener {
            override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
                if (billingResult.responseCode != BillingResponseCode.OK) {
                    logger.debug(TAG, "acknowledgePurchaseAsync" + " response is ${billingResult.debugMessage}")
                    onError(purchase, "acknowledgePurchaseAsync", billingResult.responseCode, billingResult.debugMessage)
                } else {
                    logger.debug(TAG, "acknowledgePurchaseAsync" + " success: $purchase")
                    onSuccess(purchase)
                }
            }
        })
    }

    private fun clearPendingProduct() {
        pendingProduct = null
    }

    /**
     * Returns true when a connection attempt was started and false when the client was already
     * ready; callers here ignore the result.
     */
    private fun connectToPlayBillingService(): Boolean {
        logger.debug(TAG, "connectToPlayBillingService")
        if (!playStoreBillingClient.isReady) {
            playStoreBillingClient.startConnection(this)
            return true
        }
        return false
    }

    @Synchronized
    private fun fetchCurrentPurchases(onResult: (Set<Purchase>) -> Unit) {
        logger.debug(TAG, "getCurrentPurchases called")
        val purchases = HashSet<Purchase>()
        val result = runBlocking { playStoreBillingClient.queryPurchasesAsync(SkuType.INAPP) }
        val responseList = result.purchasesList
        logger.debug(TAG, "getCurrentPurchases INAPP results: ${responseList?.size}")
        // A null list adds nothing, and the set drops entries equal by Purchase.equals, such as
        // the same purchase returned twice.
        responseList?.let(purchases::addAll)
        if (isSubscriptionSupported) {
            val subscriptionResult = runBlocking { playStoreBillingClient.queryPurchasesAsync(SkuType.SUBS) }
            val subscriptionResponseList = subscriptionResult.purchasesList
            subscriptionResponseList?.let(purchases::addAll)
            logger.debug(TAG, "getCurrentPurchases SUBS results: ${subscriptionResponseList?.size}")
        }
        onResult(purchases)
    }

    /**
     * Uses only the first product id of the purchase. Fields are set on whatever object getProduct
     * returns, or on a new IaProduct for an id storage does not know.
     */
    private fun buildProductForPurchase(purchase: Purchase, bought: Boolean): IaProduct {
        val sku = purchase.products[0]
        return (productStorage.getProduct(sku) ?: IaProduct(sku)).apply {
            this.bought = bought
            this.orderId = purchase.orderId.orEmpty()
            this.purchaseToken = purchase.purchaseToken
        }
    }

    /**
     * Same result routing as acknowledgePurchase, but through consumeAsync and with no processing
     * notification.
     */
    private fun handleConsumablePurchase(
        purchase: Purchase,
        onSuccess: (Purchase) -> Unit,
        onError: (Purchase, String, Int, String) -> Unit
    ) {
        logger.debug(TAG, "handleConsumablePurchaseAsync called for: $purchase")
        val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        playStoreBillingClient.consumeAsync(consumeParams, object : ConsumeResponseListener {
            override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
                if (billingResult.responseCode != BillingResponseCode.OK) {
                    logger.debug(TAG, "handleConsumablePurchaseAsync" + " response is ${billingResult.debugMessage}")
                    onError(purchase, "handleConsumablePurchaseAsync", billingResult.responseCode, billingResult.debugMessage)
                } else {
                    logger.debug(TAG, "handleConsumablePurchaseAsync" + " success: $purchase")
                    onSuccess(purchase)
                }
            }
        })
    }

    private fun initBillingClient() {
        // enablePendingPurchases lets the store deliver PENDING purchases, and setListener routes
        // every purchase update to onPurchasesUpdated.
        playStoreBillingClient = BillingClient.newBuilder(appContext)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        connectToPlayBillingService()
    }

    /**
     * Checks the purchase JSON against its signature with the key given to the constructor.
     */
    private fun verifyPurchaseSignature(purchase: Purchase) = PurchaseVerifier.verifyPurchase(
        key, purchase.originalJson, purchase.signature, logger
    )

    /**
     * pendingProduct and the callback are stored before the async lookup, so later updates can
     * find them. On a lookup failure only an error is sent and pendingProduct stays set.
     */
    fun launchBillingFlow(activity: Activity, product: IaProduct, billingType: String, purchaseCallback: PurchaseCallback) {
        pendingProduct = product
        this.purchaseCallback = purchaseCallback
        querySkuDetails(
            billingType,
            listOf(product.sku),
            { skuDetails: List<SkuDetails> ->
                val details = skuDetails.find { it.sku == product.sku }
                if (details != null) {
                    val params = BillingFlowParams.newBuilder().setSkuDetails(details)
                        .build()
                    playStoreBillingClient.launchBillingFlow(activity, params)
                } else {
                    notifyPurchaseError(product, IaException("Couldn't find SkuDetails for ${product.sku}"))
                }
            }, { billingResult ->
                notifyPurchaseError(product, IaException("Billing response code : ${billingResult.responseCode}. ${billingResult.debugMessage}"))
            })
    }

    /**
     * onFinished runs whether or not the query succeeded; on failure or a null list the map is
     * left unchanged.
     */
    fun queryPurchaseHistory(skuType: String, onFinished: () -> Unit) {
        playStoreBillingClient.queryPurchaseHistoryAsync(skuType, object : PurchaseHistoryResponseListener {
            override fun onPurchaseHistoryResponse(billingResult: BillingResult, list: List<PurchaseHistoryRecord>?) {
                if (billingResult.responseCode == BillingResponseCode.OK && list != null) {
                    list.forEach { purchase ->
                        val sku = purchase.products[0]
                        purchaseHistoryMap[sku] = purchase
                    }
                }
                onFinished()
            }
        })
    }

    /**
     * cancel(true) interrupts a fetch still running before the new one is queued. The result is
     * handled on the main thread; an empty set skips the inventory update but still goes through
     * processPurchases and onSuccess.
     */
    fun queryPurchases(onSuccess: () -> Unit = {}) {
        logger.debug(TAG, "queryPurchases called")
        queryPurchasesFuture?.cancel(true)
        queryPurchasesFuture = executor.submit(Runnable {
            fetchCurrentPurchases { purchases ->
                mainHandler.post {
                    if (purchases.isNotEmpty()) {
                        inventory.addPurchases(purchases.toList())
                    }
                    processPurchases(purchases)
                    onSuccess()
                }
            }
        })
    }

    /**
     * On success a null list from the store is passed on as an empty list, so onSuccess never
     * receives null.
     */
    fun querySkuDetails(
        skuType: String,
        skuList: List<String>,
        onSuccess: (List<SkuDetails>) -> Unit,
        onFailure: (BillingResult) -> Unit
    ) {
        val skuDetailsParams = SkuDetailsParams
            .newBuilder()
            .setSkusList(skuList)
            .setType(skuType)
            .build()
        logger.debug(TAG, "querySkuDetailsAsync for $skuType")
        playStoreBillingClient.querySkuDetailsAsync(skuDetailsParams, object : SkuDetailsResponseListener {
            override fun onSkuDetailsResponse(billingResult: BillingResult, list: List<SkuDetails>?) {
                if (billingResult.responseCode != BillingResponseCode.OK) {
                    logger.debug(TAG, "querySkuDetailsAsync onFailure for $skuType")
                    logger.warning(TAG, billingResult.debugMessage)
                    onFailure(billingResult)
                } else {
                    logger.debug(TAG, "querySkuDetailsAsync onSuccess for $skuType")
                    onSuccess(list.orEmpty())
                }
            }
        })
    }

    /**
     * Must be called before any other public method, since it creates the client they all use.
     */
    fun startDataSourceConnections() {
        logger.debug(TAG, "startDataSourceConnections")
        initBillingClient()
    }

    /**
     * Each non-OK branch acts only when a flow is pending; updates arriving with no pendingProduct
     * are otherwise ignored.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        when (val responseCode = billingResult.responseCode) {
            BillingResponseCode.OK -> {
                // The list goes to the inventory even when null; processing runs only on a
                // non-null list.
                inventory.addPurchases(list)
                if (list != null) {
                    processPurchases(list.toSet())
                }
            }
            BillingResponseCode.SERVICE_DISCONNECTED -> {
                connectToPlayBillingService()
            }
            BillingResponseCode.USER_CANCELED -> {
                pendingProduct?.let { product ->
                    notifyPurchaseCancelled(product)
                    clearPendingProduct()
                }
            }
            // If the inventory holds an unacknowledged purchase for the product, a fresh query
            // runs so processPurchases can acknowledge it and finish the flow; otherwise the flow
            // ends with an error.
            BillingResponseCode.ITEM_ALREADY_OWNED -> {
                val message = billingResult.debugMessage
                logger.debug(TAG, message)
                pendingProduct?.let { product ->
                    val purchase = inventory.getPurchase(product.sku)
                    if (purchase != null && !purchase.isAcknowledged) {
                        queryPurchases()
                    } else {
                        notifyPurchaseError(product, IaException(billingResult.debugMessage))
                        clearPendingProduct()
                    }
                }
            }
            else -> {
                pendingProduct?.let { product ->
                    notifyPurchaseError(product, PurchasesUpdatedException(responseCode, billingResult.debugMessage))
                    clearPendingProduct()
                }
            }
        }
        logger.debug(TAG, "Set handling product to null")
    }

    /**
     * Only BILLING_UNAVAILABLE and OK reach the listener; any other setup code is only logged, so
     * StoreInitListener hears nothing for it.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        when (val responseCode = billingResult.responseCode) {
            BillingResponseCode.BILLING_UNAVAILABLE -> {
                val message = billingResult.debugMessage
                val exception = BillingInitializeException(responseCode, message)
                logger.error(TAG, message, exception)
                storeInitListener.onInitFailed(exception)
            }
            BillingResponseCode.OK -> {
                logger.debug(TAG, "onBillingSetupFinished successfully")
                storeInitListener.onInitialized()
            }
            else -> {
                val message = billingResult.debugMessage
                logger.debug(TAG, message)
            }
        }
    }

    /**
     * Reconnects at once, with no delay or retry limit.
     */
    override fun onBillingServiceDisconnected() {
        logger.debug(TAG, "onBillingServiceDisconnected")
        connectToPlayBillingService()
    }

    /**
     * The given listener is called only for an OK response; failures are logged and never reported
     * to it.
     */
    fun consumePurchase(purchase: Purchase, onConsumeResponseListener: ConsumeResponseListener) {
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        playStoreBillingClient.consumeAsync(consumeParams, object : ConsumeResponseListener {
            override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
                if (billingResult.responseCode != BillingResponseCode.OK) {
                    logger.error(TAG, billingResult.debugMessage)
                } else {
                    onConsumeResponseListener.onConsumeResponse(billingResult, purchaseToken)
                }
            }
        })
    }

    /**
     * Results are added in the order consume answers arrive, which can differ from the order of
     * purchases. Only successful consumes reach this listener, because consumePurchase forwards
     * only OK responses, and an empty list never calls it.
     */
    fun consumePurchases(purchases: List<Purchase>, listener: PurchasesConsumedListener) {
        val results = arrayListOf<BillingResult>()
        purchases.forEach { purchase ->
            consumePurchase(purchase, object : ConsumeResponseListener {
                override fun onConsumeResponse(result: BillingResult, purchaseToken: String) {
                    results.add(result)
                    if (results.size == purchases.size) {
                        listener.onPurchasesConsumed(purchases, results)
                    }
                }
            })
        }
    }

    companion object {
        private const val TAG = "BillingManager"
    }

    /**
     * Receives the requested purchases together with the collected consume results.
     */
    interface PurchasesConsumedListener {
        fun onPurchasesConsumed(purchases: List<Purchase>, results: List<BillingResult>)
    }

}
