/*
 * Sealed UseCaseParams.EmptyParams hierarchy whose only case is the Initial singleton.
 */
package app.promo

import app.usecase.UseCaseParams

sealed class PromoAbstractState : UseCaseParams.EmptyParams() {
  object Initial : PromoAbstractState()
}
