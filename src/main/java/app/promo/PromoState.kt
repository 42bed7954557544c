/*
 * Sealed base for promo states; subclasses must sit in this package and module.
 */
package app.promo

import app.usecase.UseCaseParams

sealed class PromoState : UseCaseParams.EmptyParams()
