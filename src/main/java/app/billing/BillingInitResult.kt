package app.billing

import com.dradario.billing.BillingError

/**
 * error defaults to null, so a success needs only billingConnected.
 */
data class BillingInitResult(
  val billingConnected: Boolean,
  val error: BillingError? = null
)
