/*
 * Declares billing operations: ownership and purchase checks by product id, the subscription end
 * date, product and purchase flows, payment data, and connection setup and teardown.
 */
package app.api

import face.yoga.skincare.domain.entity.purchase.PaymentDataEntity
import face.yoga.skincare.domain.entity.purchase.Product
import face.yoga.skincare.domain.entity.purchase.PurchaseInfo
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface BillingManager {

  suspend fun isProductOwned(productId: String): Boolean

  suspend fun isPurchased(productId: String): Boolean

  suspend fun getSubscriptionEndDate(): LocalDate?

  suspend fun observeProducts(): Flow<List<Product>>

  suspend fun getPaymentData(): PaymentDataEntity

  /**
   * Returns a Flow of Booleans for the given purchase rather than one result.
   */
  suspend fun observePurchase(purchaseInfo: PurchaseInfo): Flow<Boolean>

  fun init()
  suspend fun restorePurchases()
  fun disconnect()
}
