/*
 * Singleton state that is both a TerminalPromoState and a PromoState.
 */
package app.promo

object Completed: TerminalPromoState()
