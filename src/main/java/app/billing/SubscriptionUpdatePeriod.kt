package app.billing

/**
 * Holds both a real and a test period length, each in milliseconds.
 */
data class SubscriptionUpdatePeriod(
  val periodCode: String,
  val periodMilliseconds: Long,
  val testPeriodMilliseconds: Long,
  val price: ProductPrice
)
