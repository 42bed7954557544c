/*
 * Holds one purchased product's billing details. It is not a data class, so two instances are
 * equal only when they are the same object.
 */
package billing.purchase

class Product2(
        val sku: String,
        val isSubscription: Boolean,
        val isTrial: Boolean,
        val price: Float,
        val currency: String,
        val orderId: String,
        val purchaseToken: String,
        val quantity: Int
)
