/*
 * Sealed result type with a single case, the Idle singleton.
 */
package app.promo

import app.usecase.UseCaseParams

sealed class PromoResult : UseCaseParams.EmptyParams() {
  object Idle : PromoResult()
}
