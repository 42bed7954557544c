/*
 * Builds the parameters for one purchase event at three nested levels, each computed lazily once.
 * The base level holds price, currency, screen name, product id, trial or quantity, and the
 * extras. The next level adds order id and purchase token, and the full level adds the af_ revenue
 * fields. Each level copies the one below it, so writing into one returned map leaves the lower
 * levels unchanged.
 */
package com.dradario.analytics.purchase

import billing.purchase.Product2
import billing.purchase.putAllIfPresent

data class PurchaseEvent (
    private val product: Product2,
    private val source: String,
    private val extraParams: Map<String, String>?
) {

    val paramsWithFullPaymentInfo: Map<String, String> by lazy {
        paramsWithBasePaymentInfo
            .toMutableMap()
            .apply {
                put("af_revenue", product.price.toString())
                put("af_order_id", product.orderId)
                put("eventCurrency", product.currency)
                put("af_class", "DEFAULT")
            }
    }

    val paramsWithBasePaymentInfo: Map<String, String> by lazy {
        paramsWithoutPaymentInfo
            .toMutableMap()
            .apply {
                put("order_id", product.orderId)
                put("purchase_token", product.purchaseToken)
            }
    }

    /**
     * Subscriptions get trial, other products get quantity; the extras are merged last.
     */
    val paramsWithoutPaymentInfo: Map<String, String> by lazy {
        mutableMapOf(
            "price" to product.price.toString(),
            "currency" to product.currency,
            "screen_name" to source,
            "product_id" to product.sku
        ).apply {
            if (product.isSubscription) {
                put("trial", product.isTrial.toString())
            } else {
                put("quantity", product.quantity.toString())
            }
            putAllIfPresent(extraParams)
        }
    }

    companion object
}
