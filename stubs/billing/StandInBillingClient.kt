// Stand-in for Google Play Billing's store connection (the Play Store can't be had here): not Google's code.
// It subclasses the served library's public abstract BillingClient, so no library class is replaced; the app's
// billing code (billing2.AbstractBillingManager, com.dradario.billing.coroutines.CoroutinesBillingManager) runs as is.
// It answers unpaid: no purchases are owned; products are answered as the store lists them (the Play catalogue
// file below, in Play's own ProductDetails JSON form). A launched purchase flow stays open until a test's own call,
// StandInBilling.completePurchase(productId) or StandInBilling.cancelPurchase(), ends it.
package standin.billing

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener
import com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener
import com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingConfigResponseListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ExternalOfferAvailabilityListener
import com.android.billingclient.api.ExternalOfferInformationDialogListener
import com.android.billingclient.api.ExternalOfferReportingDetailsListener
import com.android.billingclient.api.GetBillingConfigParams
import com.android.billingclient.api.InAppMessageParams
import com.android.billingclient.api.InAppMessageResponseListener
import com.android.billingclient.api.InAppMessageResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/** The store side shared by every client of the process: the catalogue, owned purchases and the open flow. */
object StandInBilling {

    private val listed = LinkedHashMap<String, JSONObject>()
    private val owned = LinkedHashMap<String, JSONObject>()
    private var openFlow: StandInBillingClient? = null
    private var orders = 0
    private var catalogueRead = false

    /** Adds or replaces one product of the store's listing (Play's ProductDetails JSON: productId, type, offers). */
    @Synchronized
    fun listProduct(json: String) {
        val product = JSONObject(json)
        listed[product.getString("productId")] = product
    }

    /** Ends the open purchase flow with a bought product; false when no flow is open or the store lists no such product. */
    fun completePurchase(productId: String): Boolean {
        val client: StandInBillingClient
        val purchase: Purchase
        synchronized(this) {
            client = openFlow ?: return false
            val product = listed[productId] ?: return false
            orders++
            val json = JSONObject()
                .put("orderId", "GPA.standin-$orders")
                .put("packageName", client.packageName)
                .put("productId", productId)
                .put("productIds", JSONArray().put(productId))
                .put("purchaseTime", System.currentTimeMillis())
                .put("purchaseState", 0) // Play's JSON code for PURCHASED
                .put("purchaseToken", "standin-token-$orders")
                .put("quantity", 1)
                .put("acknowledged", false)
                .put("autoRenewing", product.optString("type") == BillingClient.ProductType.SUBS)
            owned[json.getString("purchaseToken")] = json
            openFlow = null
            purchase = Purchase(json.toString(), "")
        }
        client.listener.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), mutableListOf(purchase))
        return true
    }

    /** Ends the open purchase flow as the user's cancel; false when no flow is open. */
    fun cancelPurchase(): Boolean {
        val client = synchronized(this) { openFlow.also { openFlow = null } } ?: return false
        client.listener.onPurchasesUpdated(result(BillingClient.BillingResponseCode.USER_CANCELED), null)
        return true
    }

    /** True while a purchase flow waits for completePurchase or cancelPurchase. */
    @Synchronized
    fun isFlowOpen(): Boolean = openFlow != null

    /** Forgets owned purchases, the open flow and products added by listProduct; the catalogue file is read again. */
    @Synchronized
    fun reset() {
        listed.clear()
        owned.clear()
        openFlow = null
        catalogueRead = false
    }

    @Synchronized
    internal fun openFlow(client: StandInBillingClient) {
        openFlow = client
    }

    @Synchronized
    internal fun products(ids: Set<String>?, type: String?): List<ProductDetails> {
        readCatalogue()
        return listed.values
            .filter { (ids == null || it.getString("productId") in ids) && (type == null || it.optString("type") == type) }
            .map { productDetails(it.toString()) }
    }

    @Synchronized
    internal fun purchases(type: String?): List<Purchase> {
        readCatalogue()
        return owned.values
            .filter { type == null || listed[it.getString("productId")]?.optString("type") == type }
            .map { Purchase(it.toString(), "") }
    }

    /** Marks the purchase acknowledged; false for a token the store does not hold. */
    @Synchronized
    internal fun acknowledge(token: String?): Boolean {
        val purchase = owned[token] ?: return false
        purchase.put("acknowledged", true)
        return true
    }

    /** Takes a consumed purchase off the owned list; false for a token the store does not hold. */
    @Synchronized
    internal fun consume(token: String?): Boolean = owned.remove(token) != null

    /**
     * The catalogue file: -Dfacetory.billing.catalogue, else play-products.json in -Dfacetory.server.data, else
     * stubs/server/data/play-products.json looked up from user.dir upwards. A JSON array of products; no file, no products.
     */
    private fun readCatalogue() {
        if (catalogueRead) return
        catalogueRead = true
        val file = catalogueFile() ?: return
        val products = JSONArray(file.readText())
        for (i in 0 until products.length()) {
            val product = products.getJSONObject(i)
            listed.putIfAbsent(product.getString("productId"), product)
        }
    }

    private fun catalogueFile(): File? {
        System.getProperty("facetory.billing.catalogue")?.let { return File(it).takeIf(File::isFile) }
        System.getProperty("facetory.server.data")?.let { return File(it, CATALOGUE).takeIf(File::isFile) }
        var dir: File? = File(System.getProperty("user.dir") ?: ".").absoluteFile
        while (dir != null) {
            val file = File(dir, "stubs/server/data/$CATALOGUE")
            if (file.isFile) return file
            dir = dir.parentFile
        }
        return null
    }

    /** ProductDetails has no public constructor; the library builds it from this same JSON. */
    private fun productDetails(json: String): ProductDetails =
        ProductDetails::class.java.getDeclaredConstructor(String::class.java)
            .apply { isAccessible = true }
            .newInstance(json)

    internal fun result(code: Int, message: String = ""): BillingResult =
        BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build()

    private const val CATALOGUE = "play-products.json"
}

/** One app connection to the stand-in store; [listener] receives the ends of purchase flows. */
class StandInBillingClient(
    internal val listener: PurchasesUpdatedListener,
    internal val packageName: String = "",
) : BillingClient() {

    private var state = ConnectionState.DISCONNECTED

    override fun getConnectionState(): Int = state

    override fun isReady(): Boolean = state == ConnectionState.CONNECTED

    override fun startConnection(listener: BillingClientStateListener) {
        state = ConnectionState.CONNECTED
        listener.onBillingSetupFinished(StandInBilling.result(BillingResponseCode.OK))
    }

    override fun endConnection() {
        state = ConnectionState.CLOSED
    }

    override fun isFeatureSupported(feature: String): BillingResult = StandInBilling.result(BillingResponseCode.OK)

    override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        if (!isReady) return listener.onProductDetailsResponse(notReady(), mutableListOf())
        listener.onProductDetailsResponse(
            StandInBilling.result(BillingResponseCode.OK),
            StandInBilling.products(askedProductIds(params), null).toMutableList()
        )
    }

    /** Owned purchases of every type: the query's product type is not readable through the library's public API. */
    override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        if (!isReady) return listener.onQueryPurchasesResponse(notReady(), mutableListOf())
        listener.onQueryPurchasesResponse(StandInBilling.result(BillingResponseCode.OK), StandInBilling.purchases(null).toMutableList())
    }

    @Deprecated("Play Billing's own deprecation")
    override fun queryPurchasesAsync(skuType: String, listener: PurchasesResponseListener) {
        if (!isReady) return listener.onQueryPurchasesResponse(notReady(), mutableListOf())
        listener.onQueryPurchasesResponse(StandInBilling.result(BillingResponseCode.OK), StandInBilling.purchases(skuType).toMutableList())
    }

    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (!isReady) return notReady()
        StandInBilling.openFlow(this)
        return StandInBilling.result(BillingResponseCode.OK)
    }

    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        val code = if (StandInBilling.acknowledge(params.purchaseToken)) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED
        listener.onAcknowledgePurchaseResponse(StandInBilling.result(code))
    }

    override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        val code = if (StandInBilling.consume(params.purchaseToken)) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED
        listener.onConsumeResponse(StandInBilling.result(code), params.purchaseToken)
    }

    @Deprecated("Play Billing's own deprecation")
    override fun queryPurchaseHistoryAsync(params: QueryPurchaseHistoryParams, listener: PurchaseHistoryResponseListener) {
        listener.onPurchaseHistoryResponse(StandInBilling.result(BillingResponseCode.OK), mutableListOf())
    }

    @Deprecated("Play Billing's own deprecation")
    override fun queryPurchaseHistoryAsync(skuType: String, listener: PurchaseHistoryResponseListener) {
        listener.onPurchaseHistoryResponse(StandInBilling.result(BillingResponseCode.OK), mutableListOf())
    }

    @Deprecated("Play Billing's own deprecation")
    override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) {
        listener.onSkuDetailsResponse(StandInBilling.result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null)
    }

    override fun getBillingConfigAsync(params: GetBillingConfigParams, listener: BillingConfigResponseListener) {
        listener.onBillingConfigResponse(StandInBilling.result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null)
    }

    override fun showInAppMessages(
        activity: Activity,
        params: InAppMessageParams,
        listener: InAppMessageResponseListener
    ): BillingResult {
        listener.onInAppMessageResponse(InAppMessageResult(InAppMessageResult.InAppMessageResponseCode.NO_ACTION_NEEDED, null))
        return StandInBilling.result(BillingResponseCode.OK)
    }

    override fun showAlternativeBillingOnlyInformationDialog(
        activity: Activity,
        listener: AlternativeBillingOnlyInformationDialogListener
    ): BillingResult = StandInBilling.result(BillingResponseCode.FEATURE_NOT_SUPPORTED)

    override fun showExternalOfferInformationDialog(
        activity: Activity,
        listener: ExternalOfferInformationDialogListener
    ): BillingResult = StandInBilling.result(BillingResponseCode.FEATURE_NOT_SUPPORTED)

    override fun isAlternativeBillingOnlyAvailableAsync(listener: AlternativeBillingOnlyAvailabilityListener) =
        listener.onAlternativeBillingOnlyAvailabilityResponse(StandInBilling.result(BillingResponseCode.FEATURE_NOT_SUPPORTED))

    override fun isExternalOfferAvailableAsync(listener: ExternalOfferAvailabilityListener) =
        listener.onExternalOfferAvailabilityResponse(StandInBilling.result(BillingResponseCode.FEATURE_NOT_SUPPORTED))

    override fun createAlternativeBillingOnlyReportingDetailsAsync(listener: AlternativeBillingOnlyReportingDetailsListener) =
        listener.onAlternativeBillingOnlyTokenResponse(StandInBilling.result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null)

    override fun createExternalOfferReportingDetailsAsync(listener: ExternalOfferReportingDetailsListener) =
        listener.onExternalOfferReportingDetailsResponse(StandInBilling.result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null)

    private fun notReady() = StandInBilling.result(BillingResponseCode.SERVICE_DISCONNECTED, "startConnection first")

    /**
     * The asked product ids. The library's params expose them through no public getter, so they are read from its
     * fields by type (the product list, then each product's first String, its id); if that fails, every listed
     * product is answered.
     */
    private fun askedProductIds(params: QueryProductDetailsParams): Set<String>? = runCatching {
        val list = params.javaClass.declaredFields.first { List::class.java.isAssignableFrom(it.type) }
            .apply { isAccessible = true }.get(params) as List<*>
        list.map { product ->
            product!!.javaClass.declaredFields.first { it.type == String::class.java }
                .apply { isAccessible = true }.get(product) as String
        }.toSet()
    }.getOrNull()
}
