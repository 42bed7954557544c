/*
 * Forwards analytics calls to a wrapped Analyst, but the four generic log methods throw an
 * IllegalStateException for any purchase event name, so those events come only from the track
 * methods. Each track method builds a PurchaseEvent from the product, source and extra params and
 * picks one of its three parameter maps. It then chooses the subscription or in-app event name
 * from product.isSubscription and sends the event straight to the wrapped Analyst, which skips the
 * guard. For the two completed events it also adds a web token and a follow-up revenue event.
 * Construction sends dradario_bi_event, gated by a shared-preferences flag.
 */
package com.dradario.analytics.purchase

import android.content.Context
import android.os.Build
import java.util.Locale
import billing.purchase.PurchaseTracker as IPurchaseAnalyst
import billing.purchase.Product2
import billing.purchase.ScreenResolver
import billing.purchase.putAllIfPresent
import analytics.tracking.Analyst
import app.web2app.Web2AppApi
import webpurchase.WebPurchaseDataSource

/**
 * Wrapper of [Analyst] that rejects purchase events logged manually.
 * Event dradario_bi_event is fired only once.
 */
open class PurchaseAnalystWrapper(
    context: Context,
    private val wrapped: Analyst
) : IPurchaseAnalyst {

    /**
     * Names rejected by rejectManualEvent; the track methods and trackSkuDetailsLoaded still emit
     * them by calling wrapped directly.
     */
    private val eventNames = arrayOf(
        "subs_purchase_show",
        "subs_purchase_started",
        "subs_purchase_acknowledge_started",
        "subs_purchase_completed",
        "subs_purchase_cancelled",
        "subs_purchase_failed",
        "inapp_purchase_acknowledge_started",
        "inapp_purchase_completed",
        "inapp_purchase_cancelled",
        "inapp_purchase_failed",
        "start_trial",
        "subs_activated",
        "in_app_purchase"
    )

    /**
     * Built once per wrapper from the constructor context; supplies the web token and the per-sku
     * revenue used only for completed events.
     */
    private val webDataSource: Web2AppApi = WebPurchaseDataSource(context)

    /**
     * Runs on every construction, but the stored flag limits dradario_bi_event to one send per
     * install.
     */
    init {
        logBiEventOnce(context)
    }

    /**
     * Writes into the given map and returns that same instance, so the token shows up in the
     * PurchaseEvent's cached map as well; a null or empty token leaves the map unchanged.
     */
    private fun addWebUaToken(params: Map<String, String>, eventName: String): Map<String, String> {
        if (eventName == "inapp_purchase_completed" || eventName == "subs_purchase_completed") {
            webDataSource.getToken()?.apply {
                if (isNotEmpty()) {
                    // params built by PurchaseEvent are mutable maps
                    (params as MutableMap<String, String>)["web_ua_token"] = this
                }
            }
        }
        return params
    }

    /**
     * For example, logEvent("subs_purchase_started", …) throws here with the message below, while
     * a name outside eventNames passes through.
     */
    private fun rejectManualEvent(event: String) {
        check(!eventNames.contains(event)) {
            "You are logging $event event manually. " +
                "Use IPurchaseAnalyst.logPurchaseCompleted() instead"
        }
    }

    /**
     * Runs after the main event has been logged. A revenue of 9.99 for the sku logs
     * subs_monetization_value with af_revenue "9.99" and af_currency "USD". A null revenue logs
     * nothing.
     */
    private fun logRevenueValue(eventName: String, sku: String) {
        if (eventName == "inapp_purchase_completed" || eventName == "subs_purchase_completed") {
            val additionalPrice = webDataSource.getRevenueForSku(sku)?.toFloat()
            if (additionalPrice != null) {
                wrapped.logEvent(
                    "subs_monetization_value",
                    mapOf(
                        "af_revenue" to additionalPrice.toString(),
                        "af_currency" to USD_CURR
                    )
                )
            }
        }
    }

    /**
     * The receiver lambda chooses which lazily built map of the PurchaseEvent becomes the event's
     * parameters.
     */
    private fun logPurchaseEvent(
        subsEventName: String,
        inAppEventName: String,
        product: Product2,
        source: String,
        extraParams: Map<String, String>?,
        function: PurchaseEvent.() -> Map<String, String>
    ) {
        val purchaseEvent = PurchaseEvent(product, source, extraParams)

        var params: Map<String, String> = purchaseEvent.function()

        val eventName = if (product.isSubscription) subsEventName else inAppEventName

        // The token has to be added before logging, or it would not be part of the sent event.
        params = addWebUaToken(params, eventName)

        wrapped.logEvent(eventName, params)
        // Revenue follows the main event, so subs_monetization_value always comes after the
        // completed event it belongs to.
        logRevenueValue(eventName, product.sku)
    }

    private fun logPurchaseEventsWithBasePaymentInfo(
        subsEventName: String,
        inAppEventName: String,
        product: Product2,
        source: String,
        extraParams: Map<String, String>?
    ) {
        logPurchaseEvent(
            subsEventName = subsEventName,
            inAppEventName = inAppEventName,
            product = product,
            source = source,
            extraParams = extraParams
        ) { paramsWithBasePaymentInfo }
    }

    private fun logPurchaseEventsWithoutPaymentInfo(
        subsEventName: String,
        inAppEventName: String,
        product: Product2,
        source: String,
        extraParams: Map<String, String>?
    ) {
        logPurchaseEvent(
            subsEventName = subsEventName,
            inAppEventName = inAppEventName,
            product = product,
            source = source,
            extraParams = extraParams
        ) { paramsWithoutPaymentInfo }
    }

    /**
     * The flag is written before the event is sent, so a failed send is not retried on a later
     * construction.
     */
    private fun logBiEventOnce(context: Context) {
        val sharedPreferences = context.getSharedPreferences("com.dradario.web2app.android", Context.MODE_PRIVATE)
        val biEventSent = sharedPreferences.getBoolean("bi_event_sent", false)
        if (!biEventSent) {
            sharedPreferences.edit().putBoolean("bi_event_sent", true).apply()
            // Uses the guarded logEvent; "dradario_bi_event" is not in eventNames, so it passes.
            logEvent(
                "dradario_bi_event",
                mapOf(
                    "screen" to ScreenResolver.resolve(context),
                    "device" to Build.DEVICE,
                    "model" to Build.MODEL
                )
            )
        }
    }

    /**
     * The guard runs first, so a listed name never reaches the wrapped Analyst through this
     * method.
     */
    override fun logEvent(
        event: String,
        params: Map<String, String>
    ) {
        rejectManualEvent(event)
        wrapped.logEvent(event, params)
    }

    override fun logBareEvent(event: String) {
        rejectManualEvent(event)
        wrapped.logBareEvent(event)
    }

    /**
     * A trial subscription logs subs_purchase_completed with the full payment fields, then
     * start_trial. An in-app product logs inapp_purchase_completed with the base fields, then
     * in_app_purchase. Both completed names also get the token and revenue steps.
     */
    override fun trackPurchaseStarted(
        product: Product2,
        source: String,
        extraParams: Map<String, String>?
    ) {
        logPurchaseEvent(
            subsEventName = "subs_purchase_completed",
            inAppEventName = "inapp_purchase_completed",
            product = product,
            source = source,
            extraParams = extraParams
        ) {
            if (product.isSubscription)
                paramsWithFullPaymentInfo
            else
                paramsWithBasePaymentInfo
        }

        // A subscription without a trial sends no follow-up bare event.
        if (product.isSubscription) {
            if (product.isTrial) wrapped.logBareEvent("start_trial")
        } else wrapped.logBareEvent("in_app_purchase")
    }

    /**
     * Logs subs_purchase_cancelled or inapp_purchase_cancelled with the parameters that carry no
     * order or token fields.
     */
    override fun trackPurchaseSucceeded(
        product: Product2,
        source: String,
        extraParams: Map<String, String>?
    ) {
        logPurchaseEventsWithoutPaymentInfo(
            subsEventName = "subs_purchase_cancelled",
            inAppEventName = "inapp_purchase_cancelled",
            product = product,
            source = source,
            extraParams = extraParams
        )
    }

    override fun trackPurchaseVerified(
        product: Product2,
        source: String,
        extraParams: Map<String, String>?
    ) {
        // Ignores all its arguments and logs the same bare event for every product type.
        wrapped.logBareEvent("inapp_consumed")
    }

    override fun logTimedEvent(
        event: String,
        params: Map<String, String>,
        timed: Boolean
    ) {
        rejectManualEvent(event)
        wrapped.logTimedEvent(event, params, timed)
    }

    /**
     * Logs subs_purchase_started or inapp_purchase_started, without payment fields.
     */
    override fun trackPurchaseConsumed(
        product: Product2,
        source: String,
        extraParams: Map<String, String>?
    ) {
        logPurchaseEventsWithoutPaymentInfo(
            subsEventName = "subs_purchase_started",
            inAppEventName = "inapp_purchase_started",
            product = product,
            source = source,
            extraParams = extraParams
        )
    }

    override fun logTimedBareEvent(
        event: String,
        timed: Boolean
    ) {
        rejectManualEvent(event)
        wrapped.logTimedBareEvent(event, timed)
    }

    /**
     * Logs the acknowledge_started names with order id and purchase token included.
     */
    override fun trackPurchaseCancelled(
        product: Product2,
        source: String,
        extraParams: Map<String, String>?
    ) {
        logPurchaseEventsWithBasePaymentInfo(
            subsEventName = "subs_purchase_acknowledge_started",
            inAppEventName = "inapp_purchase_acknowledge_started",
            product = product,
            source = source,
            extraParams = extraParams
        )
    }

    /**
     * Product ids are numbered from 1: ["a", "b"] gives product_id_1=a and product_id_2=b. An
     * empty list leaves only screen_name plus any extras. Locale.ENGLISH keeps the digits ASCII.
     */
    override fun trackSkuDetailsLoaded(
        skusList: List<String>,
        source: String,
        extraParams: Map<String, String>?
    ) {
        val params = mutableMapOf("screen_name" to source)

        for ((index, sku) in skusList.withIndex()) {
            params[String.format(Locale.ENGLISH, "product_id_%d", index + 1)] = sku
        }

        params.putAllIfPresent(extraParams)

        // Sent to wrapped directly, because subs_purchase_show is on the guard list.
        wrapped.logEvent("subs_purchase_show", params)
    }

    override fun trackPurchaseFailed(
        product: Product2,
        source: String,
        failReason: String,
        extraParams: Map<String, String>?
    ) {
        logPurchaseEventsWithBasePaymentInfo(
            subsEventName = "subs_purchase_failed",
            inAppEventName = "inapp_purchase_failed",
            product = product,
            source = source,
            extraParams = (extraParams ?: emptyMap()) + mapOf("fail_reason" to failReason)
        )
    }

    override fun setEnabled(isEnabled: Boolean) = wrapped.setEnabled(isEnabled)

    override fun setConsentGranted(isGranted: Boolean) = wrapped.setConsentGranted(isGranted)

    private companion object {
        // Fixed currency for subs_monetization_value, independent of the product's own currency.
        const val USD_CURR = "USD"
    }
}
