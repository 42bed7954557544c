/*
 * Caches store product details and purchases in memory and answers lookups about them by product
 * id. Details are keyed by their sku and purchases by the first product id in each purchase. A
 * later entry for the same id replaces the earlier one in the map. Lookups for an unknown id give
 * null, except the free trial millis getter, which gives 0, and the subscription period getter,
 * which gives an empty string. The public add methods append without clearing what is already
 * stored.
 */
package com.dradario.billing.google.manager

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.dradario.billing.google.BillingPeriod
import com.dradario.inapplibrary.toMillis
import java.util.Collections

internal class Inventory {
    private val skuDetailsMap = mutableMapOf<String, SkuDetails>()
    /**
     * Only the purchase map is wrapped for synchronized access, so each single get, put or remove
     * on it takes the map's lock; the details map and list have no such wrapping.
     */
    private val purchaseMap = Collections.synchronizedMap<String, Purchase>(mutableMapOf())

    /**
     * Unlike the map, this list keeps every details object in the order added, including several
     * for the same sku.
     */
    private val skuDetailsList = mutableListOf<SkuDetails>()

    /**
     * A null list changes nothing, even when clearOld is true, because the clear sits inside the
     * null check.
     */
    private fun putPurchases(purchases: List<Purchase>?, clearOld: Boolean = true) {
        purchases?.let {
            if (clearOld) {
                purchaseMap.clear()
            }
            purchases.forEach {
                purchaseMap[it.products[0]] = it
            }
        }
    }

    private fun putSkuDetails(details: List<SkuDetails>?, clearOld: Boolean = true) {
        details?.let {
            if (clearOld) {
                skuDetailsMap.clear()
                skuDetailsList.clear()
            }
            skuDetailsList.addAll(details)
            details.forEach {
                val key = it.sku
                skuDetailsMap[key] = it
            }
        }
    }

    /**
     * The transform picks one string field from the cached details; a missing sku or a null field
     * gives null, and any other value goes to BillingPeriod.parse.
     */
    private fun getPeriod(sku: String, periodTransform: SkuDetails.() -> String?): BillingPeriod? {
        return (skuDetailsMap[sku]?.periodTransform())?.let { BillingPeriod.parse(it) }
    }

    fun addPurchases(purchases: List<Purchase>?) {
        putPurchases(purchases, false)
    }

    fun addSkuDetails(skuDetails: List<SkuDetails>?) {
        putSkuDetails(skuDetails, false)
    }

    fun getPurchases(): List<Purchase> = purchaseMap.values.toList()

    fun getTitle(sku: String): String? = skuDetailsMap[sku]?.title

    fun getFreeTrialPeriod(sku: String): BillingPeriod? = getPeriod(sku) { freeTrialPeriod }

    fun getPrice(sku: String): String? = skuDetailsMap[sku]?.price

    fun getPriceAmountMicros(sku: String): Long? = skuDetailsMap[sku]?.priceAmountMicros

    fun getIntroductoryPricePeriod(sku: String): BillingPeriod? = getPeriod(sku) { introductoryPricePeriod }

    fun getOrderId(sku: String): String? = purchaseMap[sku]?.orderId
    fun getIntroductoryPrice(sku: String): String? = skuDetailsMap[sku]?.introductoryPrice
    fun getIntroductoryPriceAmountMicros(sku: String): Long? = skuDetailsMap[sku]?.introductoryPriceAmountMicros

    fun getPurchase(sku: String): Purchase? = purchaseMap[sku]
    fun getPurchaseToken(sku: String): String? = purchaseMap[sku]?.purchaseToken

    fun getCurrency(sku: String): String? = skuDetailsMap[sku]?.priceCurrencyCode

    /**
     * A missing sku and a product without a trial both give 0 rather than null.
     */
    fun getFreeTrialPeriodMillis(sku: String): Long = getFreeTrialPeriod(sku)?.toMillis() ?: 0L

    fun removePurchase(sku: String) = purchaseMap.remove(sku)

    /**
     * Converts micros to currency units, for example 4_990_000 micros becomes 4.99.
     */
    fun getPriceAmount(sku: String): Double? = getPriceAmountMicros(sku)?.let { it / 1_000_000.0 }

    /** The period the price is billed for. */
    fun getPriceInfo(sku: String): BillingPeriod? = getPeriod(sku) { subscriptionPeriod }

    /**
     * Gives an empty string, not null, when the sku or its period is missing.
     */
    fun getSubscriptionPeriod(sku: String): String = skuDetailsMap[sku]?.subscriptionPeriod.orEmpty()

    fun getDescription(sku: String): String? = skuDetailsMap[sku]?.description

    /** Keeps the purchase once it is acknowledged or consumed. */
    fun onPurchaseHandled(purchase: Purchase) = putPurchase(purchase)

    /**
     * Stores under the first product id, replacing any earlier purchase kept for that id.
     */
    fun putPurchase(purchase: Purchase) {
        purchaseMap[purchase.products[0]] = purchase
    }
}
