/*
 * Converts a billing PurchaseProduct into the analytics product record, using type checks to read
 * subscription or in-app fields.
 */
package app.purchase2

import app.billing.InAppProduct
import app.billing.ProductPrice
import app.billing.PurchaseProduct
import app.billing.UniqueSkuSubscription
import billing.purchase.Product2 as AnalyticsProduct

fun PurchaseProduct.toAnalyticsInfo(): AnalyticsProduct {
    val isSubscription = this is UniqueSkuSubscription
    // The subscription's update-period price wins, then an in-app price; any other product falls
    // back to a zero-valued price.
    val priceInfo =
        (this as? UniqueSkuSubscription)?.updatePeriod?.price
            ?: (this as? InAppProduct)?.price
            ?: ProductPrice(
                "",
                "",
                0f
            )
    val sku = sku
    // A null introductory period gives null, which is not equal to 0f, so only an intro price of
    // exactly zero marks a trial.
    val isTrial = (this as? UniqueSkuSubscription)?.introductoryPeriod?.price?.priceNumerical == 0f
    val orderId = orderId ?: ""
    val purchaseToken = purchaseToken ?: ""

    return AnalyticsProduct(
        sku = sku,
        isSubscription = isSubscription,
        isTrial = isTrial,
        price = priceInfo.priceNumerical,
        currency = priceInfo.priceCurrencyText,
        orderId = orderId,
        purchaseToken = purchaseToken,
        quantity = 1
    )
}
