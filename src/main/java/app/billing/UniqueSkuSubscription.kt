package app.billing

/**
 * introductoryPeriod is nullable, while updatePeriod is required for every subscription.
 */
class UniqueSkuSubscription(
  val updatePeriod: SubscriptionUpdatePeriod,
  val introductoryPeriod: SubscriptionUpdatePeriod?,
  sku: String,
  orderId: String? = null,
  purchaseToken: String? = null
) : PurchaseProduct(sku, orderId, purchaseToken) {

  override fun toString(): String {
    return "UniqueSkuSubscription(updatePeriod=$updatePeriod, introductoryPeriod=$introductoryPeriod) ${super.toString()}"
  }
}
