package app.billing

/**
 * Keeps the display strings beside a Float amount usable for arithmetic.
 */
data class ProductPrice(
  val priceFullText: String,
  val priceCurrencyText: String,
  val priceNumerical: Float,
)
