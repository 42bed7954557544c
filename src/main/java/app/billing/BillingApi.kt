package app.billing

interface BillingApi {
  fun startConnection()

  fun isConnected(): Boolean

  fun hasPurchase(id: String): Boolean

  /**
   * T is picked at the call site, so the caller must know the product's kind.
   */
  fun <T : PurchaseProduct> getProduct(sku: String): T?

  fun getWebPaymentData(): WebPaymentData?

  fun isSubscribed(sku: String): Boolean

  fun isProductAvailable(productId: String): Boolean
}
