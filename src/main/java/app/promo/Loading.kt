/*
 * Singleton PromoState that, unlike Completed, is not a TerminalPromoState.
 */
package app.promo

object Loading: PromoState()
