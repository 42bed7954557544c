/*
 * Sealed PromoState subtype covering Completed and PromoFeatureParsingFailure, so one branch can
 * match both.
 */
package app.promo

sealed class TerminalPromoState : PromoState()
