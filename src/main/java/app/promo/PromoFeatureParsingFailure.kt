/*
 * Terminal promo state that holds an Exception; data class equality compares that exception.
 */
package app.promo

data class PromoFeatureParsingFailure(private val exception: Exception) : TerminalPromoState()
