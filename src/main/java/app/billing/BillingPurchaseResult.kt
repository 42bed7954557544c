package app.billing

import com.dradario.billing.PurchaseError

/**
 * error defaults to null; success alone reports the outcome.
 */
data class BillingPurchaseResult(
  val success: Boolean,
  val error: PurchaseError? = null
)
