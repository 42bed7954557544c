package app.billing

abstract class PurchaseProduct(
  val sku: String,
  var orderId: String?,
  var purchaseToken: String?
) : Comparable<PurchaseProduct> {
  /**
   * Ordering uses sku only, so two purchases of one sku compare as equal.
   */
  override fun compareTo(other: PurchaseProduct): Int {
    return this.sku.compareTo(other.sku)
  }

  override fun toString(): String {
    return "PurchaseProduct(sku='$sku', orderId=$orderId, purchaseToken=$purchaseToken)"
  }
}
