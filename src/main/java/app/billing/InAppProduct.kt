package app.billing

class InAppProduct(
  val price: ProductPrice,
  val isConsumable: Boolean,
  sku: String,
  orderId: String? = null,
  purchaseToken: String? = null
) : PurchaseProduct(sku, orderId, purchaseToken) {

  /**
   * Subclass fields come first, then the base sku, orderId and token.
   */
  override fun toString(): String {
    return "InApp(price=$price, isConsumable=$isConsumable) ${super.toString()}"
  }
}
